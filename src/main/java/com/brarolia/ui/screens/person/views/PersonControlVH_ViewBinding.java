/*
 * Connects PersonControlVH's three text fields and its PersonControlView to the views in the
 * inflated row by id, after the base class binding, and nulls them on unbind. A missing view or
 * one of the wrong type makes findRequiredViewAsType fail.
 */
package com.brarolia.ui.screens.person.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class PersonControlVH_ViewBinding extends BasePostViewHolder_ViewBinding {
  private PersonControlVH target;

  @UiThread
  public PersonControlVH_ViewBinding(PersonControlVH target, View source) {
    super(target, source);

    this.target = target;

    target.allPasses = Utils.findRequiredViewAsType(source, R.id.all_passes, "field 'allPasses'", TextView.class);
    target.successPasses = Utils.findRequiredViewAsType(source, R.id.success_passes, "field 'successPasses'", TextView.class);
    target.scorePasses = Utils.findRequiredViewAsType(source, R.id.scoring_passes, "field 'scorePasses'", TextView.class);
    target.controlView = Utils.findRequiredViewAsType(source, R.id.control_view, "field 'controlView'", PersonControlView.class);
  }

  @Override
  public void unbind() {
    PersonControlVH target = this.target;
    // Each binding can be cleared only once; the nulled target marks it as done and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allPasses = null;
    target.successPasses = null;
    target.scorePasses = null;
    target.controlView = null;

    // This class's fields are cleared first, then the base class releases the bindings it made.
    super.unbind();
  }
}
