/*
 * A post that pairs two PersonModel players side by side.
 */
package com.brarolia.ui.screens.match.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.screens.person.models.PersonModel;

import lombok.Data;

@Data
public class MatchPlayersPM extends BasePostModel{
    private PersonModel firstPlayer;
    private PersonModel secondPlayer;

    public MatchPlayersPM(PersonModel firstPlayer, PersonModel secondPlayer) {
        this.firstPlayer = firstPlayer;
        this.secondPlayer = secondPlayer;
    }

    @Override
    public int getPostType() {
        return PostId.EVENT_PLAYER_POST;
    }

}
