/*
 * Connects PersonAttackVH's view fields to the views in its inflated row by id, after the base
 * class has bound its own views, and nulls them again on unbind. findRequiredViewAsType fails when
 * a view with that id is missing or has the wrong type, so the layout and these fields must change
 * together.
 */
package com.brarolia.ui.screens.person.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class PersonAttackVH_ViewBinding extends BasePostViewHolder_ViewBinding {
  private PersonAttackVH target;

  @UiThread
  public PersonAttackVH_ViewBinding(PersonAttackVH target, View source) {
    super(target, source);

    this.target = target;

    target.shootsCircle = Utils.findRequiredViewAsType(source, R.id.kick_circle, "field 'shootsCircle'", PersonAttackView.class);
    target.shoots = Utils.findRequiredViewAsType(source, R.id.shoots, "field 'shoots'", TextView.class);
    target.shootsGate = Utils.findRequiredViewAsType(source, R.id.shoots_gate, "field 'shootsGate'", TextView.class);
    target.goals = Utils.findRequiredViewAsType(source, R.id.goals, "field 'goals'", TextView.class);
    target.conversion = Utils.findRequiredViewAsType(source, R.id.conversion, "field 'conversion'", TextView.class);
    target.minToGoal = Utils.findRequiredViewAsType(source, R.id.min_to_goal, "field 'minToGoal'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonAttackVH target = this.target;
    // Each binding can be cleared only once; the nulled target marks it as done and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shootsCircle = null;
    target.shoots = null;
    target.shootsGate = null;
    target.goals = null;
    target.conversion = null;
    target.minToGoal = null;

    // This class's fields are cleared first, then the base class releases the bindings it made.
    super.unbind();
  }
}
