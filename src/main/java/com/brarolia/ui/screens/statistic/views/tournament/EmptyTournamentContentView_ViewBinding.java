/*
 * Butter Knife binding for EmptyTournamentContentView. The constructor finds the placeholder image
 * in the source view and stores it in the target's field, and unbind clears it again. The base
 * binding runs first in the constructor and last in unbind.
 */
package com.brarolia.ui.screens.statistic.views.tournament;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BaseView_ViewBinding;

public class EmptyTournamentContentView_ViewBinding extends BaseView_ViewBinding {
  private EmptyTournamentContentView target;

  @UiThread
  public EmptyTournamentContentView_ViewBinding(EmptyTournamentContentView target) {
    // The view itself is used as the root for the lookup.
    this(target, target);
  }

  @UiThread
  public EmptyTournamentContentView_ViewBinding(EmptyTournamentContentView target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Fails with an exception when the layout has no placeholder_image view of type ImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.placeholder_image, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    EmptyTournamentContentView target = this.target;
    // A second unbind throws, because target is cleared just after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    super.unbind();
  }
}
