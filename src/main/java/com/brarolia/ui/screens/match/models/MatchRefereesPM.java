/*
 * A post holding four referee names as strings: the main referee, two helpers and the reserve.
 */
package com.brarolia.ui.screens.match.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MatchRefereesPM extends BasePostModel {

    private String mainRefereeName;
    private String firstHelperName;
    private String secondHelperName;
    private String reservedRefereeName;

    /**
     * Takes all four names in a fixed order, and swapping arguments puts the wrong person in a
     * role.
     */
    public MatchRefereesPM(String mainRefereeName, String firstHelperName, String secondHelperName, String reservedRefereeName) {
        this.mainRefereeName = mainRefereeName;
        this.firstHelperName = firstHelperName;
        this.secondHelperName = secondHelperName;
        this.reservedRefereeName = reservedRefereeName;
    }

    @Override
    public int getPostType() {
        return PostId.EVENT_REFEREE_POST;
    }

}
