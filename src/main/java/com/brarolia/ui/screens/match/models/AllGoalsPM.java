/*
 * Post model holding a list of GoalModel and a braroliaFirst flag, typed as EVENT_ALL_GOALS_POST.
 * Lombok adds accessors and an equals/hashCode that includes BasePostModel.
 */
package com.brarolia.ui.screens.match.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;

import java.util.ArrayList;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
public class AllGoalsPM extends BasePostModel {

    private ArrayList<GoalModel> goals;
    private boolean braroliaFirst;

    @Override
    public int getPostType() {
        return PostId.EVENT_ALL_GOALS_POST;
    }
}
