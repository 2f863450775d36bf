/*
 * A post that carries one LineupModel and is typed as the match lineup post.
 */
package com.brarolia.ui.screens.match.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = false)
@ToString
@Data
public class LineupPM extends BasePostModel {
    private LineupModel lineupModel;

    public LineupPM(LineupModel lineupModel) {
        this.lineupModel = lineupModel;
    }

    /**
     * The no-argument constructor leaves lineupModel null.
     */
    public LineupPM() {
    }

    @Override
    public int getPostType() {
        return PostId.MATCH_LINEUP_POST;
    }
}
