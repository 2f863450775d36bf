/*
 * Post model holding red and yellow card counts for a first and a second team, typed as
 * PostId.INSTAT_FALLS. Lombok supplies getters and setters only; unlike the goal models, this
 * class declares no @EqualsAndHashCode.
 */
package com.brarolia.ui.screens.match.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InstatFoulsPM extends BasePostModel {
    private int firstTeamRed;
    private int firstTeamYellow;
    private int secondTeamRed;
    private int secondTeamYellow;

    public InstatFoulsPM() {
    }

    public InstatFoulsPM(int firstTeamRed, int firstTeamYellow, int secondTeamRed, int secondTeamYellow) {
        this.firstTeamRed = firstTeamRed;
        this.firstTeamYellow = firstTeamYellow;
        this.secondTeamRed = secondTeamRed;
        this.secondTeamYellow = secondTeamYellow;
    }

    @Override
    public int getPostType() {
        return PostId.INSTAT_FALLS;
    }
}
