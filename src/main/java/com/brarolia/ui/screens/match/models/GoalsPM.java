/*
 * Post model for one goal row: a time string plus a PersonModel on the left and on the right,
 * typed as EVENT_GOAL_POST. The constructor stores its arguments as given, so either person may be
 * null. Lombok equals/hashCode also consults BasePostModel.
 */
package com.brarolia.ui.screens.match.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.screens.person.models.PersonModel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
public class GoalsPM extends BasePostModel {

    private String time;
    private PersonModel leftPerson;
    private PersonModel rightPerson;

    public GoalsPM(String time, PersonModel leftPerson, PersonModel rightPerson) {
        this.time = time;
        this.leftPerson = leftPerson;
        this.rightPerson = rightPerson;
    }

    @Override
    public int getPostType() {
        return PostId.EVENT_GOAL_POST;
    }
}
