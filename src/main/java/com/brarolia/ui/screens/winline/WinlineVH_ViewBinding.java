/*
 * Fills WinlineVH's view and padding fields from the inflated item view, and clears the view field
 * again in unbind.
 */
package com.brarolia.ui.screens.winline;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class WinlineVH_ViewBinding extends BasePostViewHolder_ViewBinding {
    private WinlineVH target;

    @UiThread
    public WinlineVH_ViewBinding(WinlineVH target, View view) {
        super(target, view);
        this.target = target;

        // Throws if the layout lacks winline_view.
        target.winlineView = Utils.findRequiredViewAsType(view, R.id.winline_view,
                "field 'winlineView'", WinlineView.class);
        target.sidePadding = view.getContext().getResources().getDimensionPixelSize(R.dimen.winline_side_padding);
    }

    @Override
    public void unbind() {
        WinlineVH target = this.target;
        // A second unbind fails instead of clearing again; the target reference is dropped before
        // its fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.winlineView = null;
        super.unbind();
    }
}
