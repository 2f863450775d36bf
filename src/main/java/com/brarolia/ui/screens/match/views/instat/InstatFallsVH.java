/*
 * Shows the red and yellow card counts for both teams as one list row: the constructor inflates
 * the instat_falls layout through the base holder, and bindToModel copies four counts from an
 * InstatFoulsPM into four TextViews. Models of any other type are ignored, so the views keep
 * whatever they last showed.
 */
package com.brarolia.ui.screens.match.views.instat;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.match.models.InstatFoulsPM;
import com.brarolia.utils.ViewUtils;

public class InstatFallsVH extends BasePostViewHolder {

    private static final String TAG = "InstatFallsVH";

    @BindView(R.id.first_red_value)
    TextView firstRedText;

    @BindView(R.id.first_yellow_value)
    TextView firstYellowText;

    @BindView(R.id.second_red_value)
    TextView secondRedText;

    @BindView(R.id.second_yellow_value)
    TextView secondYellowText;

    public InstatFallsVH(final ViewGroup parent) {
        super(parent, R.layout.instat_falls);
    }

    /**
     * Returns at once for null or for any model that is not an InstatFoulsPM, because
     * isCorrectModel is an instanceof test and instanceof is false for null.
     */
    @Override
    public void bindToModel(BasePostModel basePostModel) {
        if (!isCorrectModel(basePostModel)) return;

        InstatFoulsPM instatFoulsPM = (InstatFoulsPM) basePostModel;
        if (instatFoulsPM == null) return;

        ViewUtils.bindTextView(instatFoulsPM.getFirstTeamRed(), firstRedText);
        ViewUtils.bindTextView(instatFoulsPM.getFirstTeamYellow(), firstYellowText);
        ViewUtils.bindTextView(instatFoulsPM.getSecondTeamRed(), secondRedText);
        ViewUtils.bindTextView(instatFoulsPM.getSecondTeamYellow(), secondYellowText);
    }

    @Override
    public boolean isCorrectModel(BasePostModel basePostModel) {
        if (basePostModel instanceof InstatFoulsPM) return true;
        return false;
    }
}
