/*
 * A video post showing two MaterialModel videos, a left one and a right one.
 */
package com.brarolia.ui.screens.match.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.screens.material.models.MaterialModel;

import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * The no-argument constructor leaves both videos null, and with getters only they stay that way.
 */
@NoArgsConstructor
public class MatchVideoPM extends BasePostModel {

    @Getter
    private MaterialModel leftVideo;
    @Getter
    private MaterialModel rightVideo;

    public MatchVideoPM(MaterialModel leftVideo, MaterialModel rightVideo) {
        this.leftVideo = leftVideo;
        this.rightVideo = rightVideo;

    }


    @Override
    public int getPostType() {
        return PostId.MATCH_VIDEO_POST;
    }

}
