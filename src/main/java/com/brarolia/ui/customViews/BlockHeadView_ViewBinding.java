/*
 * Connects BlockHeadView's three child view fields to views found by id in a source view, and
 * clears them again on unbind. Construction binds the base class first and then the three
 * children. unbind clears this class's fields before the base class's, and a second unbind throws.
 */
package com.brarolia.ui.customViews;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.mobile.R;
import com.brarolia.ui.BaseView_ViewBinding;

public class BlockHeadView_ViewBinding extends BaseView_ViewBinding {
    private BlockHeadView target;

    @UiThread
    public BlockHeadView_ViewBinding(BlockHeadView target) {
        // With no separate source, the view's own hierarchy is searched for its children.
        this(target, target);
    }

    @UiThread
    public BlockHeadView_ViewBinding(BlockHeadView target, View source) {
        // Only the source's context is passed to the base binding.
        super(target, source.getContext());

        this.target = target;

        // The required lookups throw if the id is absent or has the wrong type, and the quoted
        // field name goes into that error message.
        target.goArrow = Utils.findRequiredViewAsType(source, R.id.header_go_arrow, "field 'goArrow'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'title'", TextView.class);
        target.divider = Utils.findRequiredView(source, com.brarolia.R.id.divider, "field 'divider'");
    }

    @Override
    public void unbind() {
        BlockHeadView target = this.target;
        // target doubles as a bound flag: null means unbind already ran, so a second call fails
        // rather than clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.goArrow = null;
        target.title = null;
        target.divider = null;

        super.unbind();
    }
}
