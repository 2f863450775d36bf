/*
 * Wires MatchStreamVH to its layout by attaching a click listener to the view with id parent that
 * forwards to onParentClick. unbind removes that listener again.
 */
package com.brarolia.ui.screens.match.views.online;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class MatchStreamVH_ViewBinding extends BasePostViewHolder_ViewBinding
{
    private MatchStreamVH target;
    private View parentView;

    @UiThread
    public MatchStreamVH_ViewBinding(final MatchStreamVH target, View view)
    {
        super(target, view);
        this.target = target;

        // DebouncingOnClickListener lets one click through and drops further ones until the main
        // thread has run its next posted task, so a double tap opens one screen.
        View clickView;
        clickView = Utils.findRequiredView(view, R.id.parent, "method 'onParentClick'");
        // Kept so unbind can remove the listener.
        parentView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onParentClick(clickedView);
            }
        });
    }

    @Override
    public void unbind()
    {
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        parentView.setOnClickListener(null);
        parentView = null;

        super.unbind();
    }
}
