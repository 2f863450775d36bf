/*
 * A post carrying the list of video rubrics shown as the match's video categories.
 */
package com.brarolia.ui.screens.match.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.screens.video.models.VideoRubricShort;

import java.util.ArrayList;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Getter
@EqualsAndHashCode(callSuper = false)
@ToString
@NoArgsConstructor
public class MatchVideoCategoriesPM extends BasePostModel {

    private ArrayList<VideoRubricShort> rubricShorts;

    /**
     * Keeps the given list reference as is.
     */
    public MatchVideoCategoriesPM(ArrayList<VideoRubricShort> rubricShorts) {
        this.rubricShorts = rubricShorts;
    }


    @Override
    public int getPostType() {
        return PostId.MATCH_VIDEO_CATEGORY_POST;
    }
}
