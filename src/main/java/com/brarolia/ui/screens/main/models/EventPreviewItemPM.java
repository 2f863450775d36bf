/*
 * Post model wrapping a single match and reporting MATCH_POST as its type; equality covers the
 * inherited BasePostModel fields as well as the match.
 */
package com.brarolia.ui.screens.main.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.screens.match.models.MatchModel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@EqualsAndHashCode(callSuper = true)
@Getter
@Setter
public class EventPreviewItemPM extends BasePostModel {
    private MatchModel matchModel;

    public EventPreviewItemPM(MatchModel matchModel) {
        this.matchModel = matchModel;
    }

    @Override
    public int getPostType() {
        return PostId.MATCH_POST;
    }
}
