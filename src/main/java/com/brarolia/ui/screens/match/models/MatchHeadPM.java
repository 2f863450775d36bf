/*
 * The match header post, holding the MatchModel and a visibility flag; both constructors and
 * accessors come from Lombok.
 */
package com.brarolia.ui.screens.match.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@AllArgsConstructor
@Setter
@Getter
public class MatchHeadPM extends BasePostModel {
    private MatchModel matchModel;
    /**
     * Defaults to false with the no-argument constructor.
     */
    private boolean visible;

    @Override
    public int getPostType() {
        return PostId.MATCH_HEAD_POST;
    }
}
