/*
 * Describes a blank spacer row. It is sized either in dp, together with a color and a
 * center-divider flag, or by a pixel height.
 */
package com.brarolia.ui.screens.other.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmptyPM extends BasePostModel {
    private float dpHeight;
    private int color;
    private boolean centerDivider;
    private Integer pxHeight;

    public EmptyPM(final float dpHeight, final int color, final boolean centerDivider) {
        this.dpHeight = dpHeight;
        this.color = color;
        this.centerDivider = centerDivider;
    }

    /**
     * pxHeight is boxed, so it is null after the dp constructor, while dpHeight, color and
     * centerDivider keep their defaults after this one.
     */
    public EmptyPM(final Integer pxHeight) {
        this.pxHeight = pxHeight;
    }

    @Override
    public int getPostType() {
        return PostId.EMPTY_POST;
    }
}
