/*
 * Post model for the ball-hold values of two teams plus an int colour for each team, typed as
 * INSTAT_BALL_HOLD. The four-argument constructor takes both hold values first, then both colours.
 * Lombok supplies accessors but no equals/hashCode.
 */
package com.brarolia.ui.screens.match.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InstatHoldPM extends BasePostModel {
    private int firstTeamBallHold;
    private int secondTeamBallHold;

    private int firstTeamColor;
    private int secondTeamColor;

    public InstatHoldPM() {
    }

    public InstatHoldPM(int firstTeamBallHold, int secondTeamBallHold, int firstTeamColor, int secondTeamColor) {
        this.firstTeamBallHold = firstTeamBallHold;
        this.secondTeamBallHold = secondTeamBallHold;
        this.firstTeamColor = firstTeamColor;
        this.secondTeamColor = secondTeamColor;
    }

    @Override
    public int getPostType() {
        return PostId.INSTAT_BALL_HOLD;
    }
}
