/*
 * Shows the no-goals post layout for a MatchNoGoalsPM. The holder has no views to fill, so binding
 * only checks the model type and changes nothing.
 */
package com.brarolia.ui.screens.match.views.info;

import android.view.ViewGroup;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.match.models.MatchNoGoalsPM;

public class NoGoalsVH extends BasePostViewHolder {

    public NoGoalsVH(ViewGroup parent) {
        super(parent, R.layout.event_no_goals_post);
    }

    @Override
    public void bindToModel(BasePostModel baseModel) {
        if (!isCorrectModel(baseModel)) return;
    }

    @Override
    public boolean isCorrectModel(BasePostModel model) {
        return model instanceof MatchNoGoalsPM;
    }
}
