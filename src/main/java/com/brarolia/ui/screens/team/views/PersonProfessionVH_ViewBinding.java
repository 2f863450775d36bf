/*
 * ButterKnife binding that finds the profession_name TextView in the holder's view and assigns it
 * to the holder; findRequiredViewAsType fails when that view is absent or of another type.
 */
package com.brarolia.ui.screens.team.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class PersonProfessionVH_ViewBinding extends BasePostViewHolder_ViewBinding {
  private PersonProfessionVH target;

  @UiThread
  public PersonProfessionVH_ViewBinding(PersonProfessionVH target, View source) {
    super(target, source);

    this.target = target;

    target.professionName = Utils.findRequiredViewAsType(source, R.id.profession_name, "field 'professionName'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonProfessionVH target = this.target;
    // Clearing target here makes any second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.professionName = null;

    super.unbind();
  }
}
