/*
 * A field-less post marking that the match had no goals.
 */
package com.brarolia.ui.screens.match.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;

public class MatchNoGoalsPM extends BasePostModel {
    @Override
    public int getPostType() {
        return PostId.EVENT_NO_GOAL_POST;
    }
}
