/*
 * Connects PersonHeadNew's nine view fields to children of a source view found by id, and clears
 * them again on unbind. The constructor lets the base binding run first, then looks up each
 * required child. A missing id or a child of the wrong type makes the lookup throw, so a layout
 * change that drops or retypes one of these ids fails at bind time, not later during setModel. The
 * stored target marks whether the binding is still live.
 */
package com.brarolia.ui.screens.person.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BaseView_ViewBinding;
import com.brarolia.ui.customViews.PersonImageView;

public class PersonHeadNew_ViewBinding extends BaseView_ViewBinding {
    private PersonHeadNew target;

    @UiThread
    public PersonHeadNew_ViewBinding(PersonHeadNew target) {
        // With one argument the target view is also the search root, so the children must sit
        // inside PersonHeadNew's own hierarchy.
        this(target, target);
    }

    @UiThread
    public PersonHeadNew_ViewBinding(PersonHeadNew target, View source) {
        // The base binding receives only the source's Context, not the source view itself.
        super(target, source.getContext());

        this.target = target;

        // The description string names the field in the exception thrown when the view is absent
        // or has the wrong class.
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.photo = Utils.findRequiredViewAsType(source, R.id.person_photo, "field 'photo'", PersonImageView.class);
        target.profession = Utils.findRequiredViewAsType(source, R.id.profession, "field 'profession'", TextView.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
        target.flag = Utils.findRequiredViewAsType(source, R.id.flag, "field 'flag'", ImageView.class);
        target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
        target.height = Utils.findRequiredViewAsType(source, R.id.height, "field 'height'", TextView.class);
        target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", TextView.class);
        target.playerAttrs = Utils.findRequiredViewAsType(source, R.id.player_attrs_container, "field 'playerAttrs'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PersonHeadNew target = this.target;
        // The target is cleared before the fields, so a second unbind call is detected here and
        // throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.photo = null;
        target.profession = null;
        target.number = null;
        target.flag = null;
        target.age = null;
        target.height = null;
        target.weight = null;
        target.playerAttrs = null;

        // The base binding is released only after this class's own fields are nulled.
        super.unbind();
    }
}
