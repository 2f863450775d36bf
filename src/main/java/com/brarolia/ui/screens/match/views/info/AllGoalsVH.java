package com.brarolia.ui.screens.match.views.info;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.match.models.AllGoalsPM;
import com.brarolia.ui.screens.match.models.GoalModel;
import com.brarolia.ui.screens.person.models.PersonModel;
import com.brarolia.utils.ViewUtils;

import java.util.ArrayList;

import lombok.EqualsAndHashCode;

/**
 * Equality leaves out superclass state.
 */
@EqualsAndHashCode(callSuper = false)
public class AllGoalsVH extends BasePostViewHolder {

    @BindView(R.id.goals_container)
    LinearLayout goalsContainer;

    private AllGoalsPM postModel = null;

    public AllGoalsVH(ViewGroup parent) {
        super(parent, R.layout.all_goals_post);
    }

    @Override
    public void bindToModel(BasePostModel model) {
        Log.d("match info", "bindToModel: goals" + ViewUtils.equals(postModel,model));
        // An equal model skips the whole rebuild, so rebinding the same goals costs nothing.
        if (ViewUtils.equals(postModel, model))
            return;
        if (!isCorrectModel(model)) {
            return;
        }
        postModel = (AllGoalsPM) model;
        if (postModel == null)
            return;

        // Rows from the previous bind are removed first, otherwise a reused holder would stack
        // goals twice.
        goalsContainer.removeAllViews();
        ArrayList<GoalModel> goals = postModel.getGoals();
        if (goals != null && !goals.isEmpty()) {
            for (GoalModel goal : goals) {
                PersonModel pm = goal.getScored();
                if (pm == null) {
                    // A goal with no scorer is skipped; later goals are still added.
                    continue;
                }
                pm.setEmpty(true);
                boolean isScored = pm.isBrarolia();
                // the scorer goes to the left column when their team is the one shown first
                boolean isFirstTeam = postModel.isBraroliaFirst() == isScored;
                PersonModel left = isFirstTeam ? pm : null;
                PersonModel right = isFirstTeam ? null : pm;
                GoalView gv = new GoalView(itemView.getContext());
                gv.setTime(goal.getTime());
                // An own goal swaps the columns. With Brarolia first and a Brarolia player scoring
                // an own goal, isFirstTeam is true, but the player is shown on the right.
                if (!ViewUtils.equalsString(goal.getType(), "OWN_GOAL")) {
                    gv.setPersons(left, right);
                } else {
                    gv.setPersons(right, left);
                }
                // indexOf finds the first equal element, so a duplicate of an earlier goal never
                // counts as last. It is also a linear search on every row.
                boolean isLast = goals.indexOf(goal) == goals.size()-1;
                // The child count before addView is this row's index: 0 for the first row hides
                // its top divider.
                gv.setViewPosition(goalsContainer.getChildCount(), isLast);
                goalsContainer.addView(gv);
            }
        }
    }

    @Override
    public boolean isCorrectModel(BasePostModel model) {
        return model instanceof AllGoalsPM;
    }
}
