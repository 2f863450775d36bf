/*
 * A stream post wrapping one MaterialModel as its video.
 */
package com.brarolia.ui.screens.match.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.screens.material.models.MaterialModel;

import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * The no-argument constructor leaves videoModel null, and there is no setter to fill it later.
 */
@NoArgsConstructor
public class MatchStreamPM extends BasePostModel {

    @Getter
    private MaterialModel videoModel;

    public MatchStreamPM(MaterialModel videoModel) {
        this.videoModel = videoModel;
    }

    @Override
    public int getPostType() {
        return PostId.MATCH_STREAM_POST;
    }

}
