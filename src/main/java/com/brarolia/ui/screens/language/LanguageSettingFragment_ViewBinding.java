/*
 * ButterKnife binding that finds LanguageSettingFragment's vRecycler in the given view by ID and
 * clears it again in unbind.
 */
package com.brarolia.ui.screens.language;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.brarolia.mobile.R;
import com.brarolia.ui.screens.BaseFragment_ViewBinding;

public final class LanguageSettingFragment_ViewBinding extends BaseFragment_ViewBinding {
  private LanguageSettingFragment target;

  @UiThread
  public LanguageSettingFragment_ViewBinding(LanguageSettingFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the view lacks vRecycler or vRecycler is not a RecyclerView.
    target.vRecycler = Utils.findRequiredViewAsType(source, R.id.vRecycler, "field 'vRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LanguageSettingFragment target = this.target;
    // Nulling target first makes a repeated unbind fail at once. The base fragment's bindings are
    // cleared after this class's own field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vRecycler = null;

    super.unbind();
  }
}
