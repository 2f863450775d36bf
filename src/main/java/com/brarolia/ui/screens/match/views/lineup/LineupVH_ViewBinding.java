/*
 * Binds LineupVH's four row containers and its goalkeeper view from the holder's source view,
 * after the base holder's own bindings. unbind clears them and can run only once.
 */
package com.brarolia.ui.screens.match.views.lineup;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class LineupVH_ViewBinding extends BasePostViewHolder_ViewBinding {
    private LineupVH target;

    @UiThread
    public LineupVH_ViewBinding(LineupVH target, View source) {
        // The base binding runs first, so the fields of BasePostViewHolder are set before the
        // lineup-specific ones.
        super(target, source);

        this.target = target;

        // Each lookup is required and checked against its type, so a missing id or a view of the
        // wrong class throws here when the holder is created.
        target.forwardsContainer = Utils.findRequiredViewAsType(source, R.id.forwards,
                "field 'forwardsContainer'", LinearLayout.class);
        target.firstHalfbacksContainer = Utils.findRequiredViewAsType(source, R.id.first_halfbacks,
                "field 'firstHalfbacksContainer'", LinearLayout.class);
        target.secondHalfbacksContainer = Utils.findRequiredViewAsType(source, R.id.second_halfbacks,
                "field 'secondHalfbacksContainer'", LinearLayout.class);
        target.fullbacksContainer = Utils.findRequiredViewAsType(source, R.id.fullbacks,
                "field 'fullbacksContainer'", LinearLayout.class);
        target.goalkeeperView = Utils.findRequiredViewAsType(source, R.id.goalkeeper,
                "field 'goalkeeperView'", LineupPersonView.class);
    }

    @Override
    public void unbind() {
        LineupVH target = this.target;
        // A second unbind throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.forwardsContainer = null;
        target.firstHalfbacksContainer = null;
        target.secondHalfbacksContainer = null;
        target.fullbacksContainer = null;
        target.goalkeeperView = null;

        // The holder's own fields are cleared before the base class releases its bindings.
        super.unbind();
    }
}
