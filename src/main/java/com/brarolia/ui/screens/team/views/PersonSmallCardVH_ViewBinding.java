/*
 * ButterKnife binding for the small person card: the constructor finds five views by id in the
 * holder's view and assigns them to the photo, number, initials, flag and info fields, failing if
 * any is missing or of the wrong type.
 */
package com.brarolia.ui.screens.team.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class PersonSmallCardVH_ViewBinding extends BasePostViewHolder_ViewBinding {
  private PersonSmallCardVH target;

  @UiThread
  public PersonSmallCardVH_ViewBinding(PersonSmallCardVH target, View source) {
    super(target, source);

    this.target = target;

    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.initials = Utils.findRequiredViewAsType(source, R.id.initials, "field 'initials'", TextView.class);
    target.countryFlag = Utils.findRequiredViewAsType(source, R.id.country_flag, "field 'countryFlag'", ImageView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonSmallCardVH target = this.target;
    // Clearing target first makes a second unbind throw; the five view references are then dropped
    // before the base binding unbinds its own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo = null;
    target.number = null;
    target.initials = null;
    target.countryFlag = null;
    target.info = null;

    super.unbind();
  }
}
