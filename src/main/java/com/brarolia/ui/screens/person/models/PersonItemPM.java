/*
 * Post model that wraps one PersonModel as a player row, takes the person's id as its own, and
 * reports the player post type.
 */
package com.brarolia.ui.screens.person.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class PersonItemPM extends BasePostModel {

    private PersonModel personModel;

    public PersonItemPM(PersonModel personModel) {
        this.personModel = personModel;
        // A null personModel leaves id untouched.
        if (personModel != null) {
            id = personModel.getId();
        }
    }

    @Override
    public int getPostType() {
        return PostId.PLAYER_POST;
    }
}
