/*
 * Looks up the four direction text views of a PersonPassDirectVH in the item view after the base
 * holder binding, and nulls them on unbind. A second unbind call throws IllegalStateException
 * because the stored target is already gone.
 */
package com.brarolia.ui.screens.person.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class PersonPassDirectVH_ViewBinding extends BasePostViewHolder_ViewBinding {
    private PersonPassDirectVH target;

    @UiThread
    public PersonPassDirectVH_ViewBinding(PersonPassDirectVH target, View source) {
        // The base binding runs first with the same source.
        super(target, source);

        this.target = target;

        // A missing id or a non-TextView at any of these ids throws here, naming the field given
        // in the string.
        target.forward = Utils.findRequiredViewAsType(source, R.id.forward_value, "field 'forward'", TextView.class);
        target.backward = Utils.findRequiredViewAsType(source, R.id.backward_value, "field 'backward'", TextView.class);
        target.left = Utils.findRequiredViewAsType(source, R.id.left_value, "field 'left'", TextView.class);
        target.right = Utils.findRequiredViewAsType(source, R.id.right_value, "field 'right'", TextView.class);
    }

    @Override
    public void unbind() {
        PersonPassDirectVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are nulled, so a repeated unbind call
        // trips the check above.
        this.target = null;

        target.forward = null;
        target.backward = null;
        target.left = null;
        target.right = null;

        // The base bindings are released last.
        super.unbind();
    }
}
