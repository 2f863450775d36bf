/*
 * Holds a VideoRubricShort and whether it is selected.
 */
package com.brarolia.ui.screens.match.models;

import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.screens.video.models.VideoRubricShort;

import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * No setters exist, so both values are fixed by the constructor; the no-argument form leaves null
 * and false.
 */
@NoArgsConstructor
public class MatchVideoCatPMinc extends BasePostModel {
    @Getter
    private VideoRubricShort rubricShort;
    @Getter
    private boolean selected;

    public MatchVideoCatPMinc(VideoRubricShort rubricShort, boolean selected) {
        this.rubricShort = rubricShort;
        this.selected = selected;
    }
}
