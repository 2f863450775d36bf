/*
 * RecyclerView holder for one line of the tournament standings. It wraps a TournamentRow built in
 * code and, on bind, passes the model's order and score to it. It ignores models of other types
 * and the model that is already bound.
 */
package com.brarolia.ui.screens.statistic.views.tournament;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindDimen;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.statistic.models.TournamentItemPM;
import com.brarolia.utils.ViewUtils;

public class TournamentItemVH extends BasePostViewHolder {

    private static final String TAG = "TournamentItemVH";
    private TournamentItemPM post = null;

    @BindDimen(R.dimen.tournament_row_height) int rowHeight;

    private TournamentRow tournamentRow;

    public TournamentItemVH(ViewGroup parent) {
        // The row is built here rather than inflated, so itemView is always a TournamentRow and
        // the cast below holds.
        super(new TournamentRow(parent.getContext()));
        tournamentRow = (TournamentRow) itemView;
        // The row fills the width and takes rowHeight pixels of height.
        tournamentRow.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                rowHeight));
    }

    @Override public void bindToModel(BasePostModel model) {
        // Binding the same model again is skipped, so the row is not refilled.
        if (ViewUtils.equals(post, model)) return;
        if (!isCorrectModel(model)) return;

        post = (TournamentItemPM) model;
        if (post == null) return;

        tournamentRow.setOrder(post.getOrder());
        tournamentRow.setModel(post.getScore());
    }

    @Override public boolean isCorrectModel(BasePostModel model) {
        return model instanceof TournamentItemPM;
    }
}
