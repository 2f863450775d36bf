/*
 * Finds the divider and post layout in the row view, reads the main background color, and releases
 * both view references on unbind. A second unbind throws IllegalStateException.
 */
package com.brarolia.ui.screens.other.views;

import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class EmptyPostVH_ViewBinding extends BasePostViewHolder_ViewBinding {
    private EmptyPostVH target;

    @UiThread
    public EmptyPostVH_ViewBinding(EmptyPostVH target, View view) {
        super(target, view);
        this.target = target;
        // The divider is looked up as a plain View, so any view type with that id is accepted,
        // while postLayout must be a FrameLayout.
        target.divider = Utils.findRequiredView(view, R.id.divider, "field 'divider'");
        target.postLayout = Utils.findRequiredViewAsType(view, R.id.post_layout, "field 'postLayout'", FrameLayout.class);

        target.mainColor = ContextCompat.getColor(view.getContext(), R.color.mainBackground);
    }

    @Override
    public void unbind() {
        EmptyPostVH target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.divider = null;
        target.postLayout = null;

        super.unbind();
    }
}
