/*
 * Draws the two teams' ball possession as a split bar with percentage labels. bindToModel takes an
 * InstatHoldPM, writes each share followed by " %", paints each bar segment in its team colour,
 * and sizes the segments by layout weight so their widths follow the two shares.
 */
package com.brarolia.ui.screens.match.views.instat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.match.models.InstatHoldPM;
import com.brarolia.utils.ViewUtils;

public class InstatHoldVH extends BasePostViewHolder {

    @BindView(R.id.first_hold_value)
    TextView firstHoldValue;

    @BindView(R.id.first_hold)
    View firstHold;

    @BindView(R.id.second_hold)
    View secondHold;

    @BindView(R.id.second_hold_value)
    TextView secondHoldValue;


    public InstatHoldVH(final ViewGroup parent) {
        super(parent, R.layout.instat_ball_hold);
    }

    @Override
    public void bindToModel(BasePostModel basePostModel) {
        if (!isCorrectModel(basePostModel)) return;

        InstatHoldPM instatHoldPM = (InstatHoldPM) basePostModel;
        if (instatHoldPM == null) return;

        // A share of 60 is shown as "60 %".
        ViewUtils.bindTextView(instatHoldPM.getFirstTeamBallHold() + " %", firstHoldValue);
        ViewUtils.bindTextView(instatHoldPM.getSecondTeamBallHold() + " %", secondHoldValue);

        firstHold.setBackgroundColor(instatHoldPM.getFirstTeamColor());
        secondHold.setBackgroundColor(instatHoldPM.getSecondTeamColor());

        // Width 0 with a weight makes the parent split the spare width by the ratio of the
        // weights: shares 60 and 40 give the first segment 60 parts and the second 40. Fresh
        // params are set on every bind, so a reused row drops its old sizes.
        firstHold.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, instatHoldPM.getFirstTeamBallHold()));
        secondHold.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, instatHoldPM.getSecondTeamBallHold()));
    }

    @Override
    public boolean isCorrectModel(BasePostModel basePostModel) {
        if (basePostModel instanceof InstatHoldPM) return true;
        return false;
    }
}
