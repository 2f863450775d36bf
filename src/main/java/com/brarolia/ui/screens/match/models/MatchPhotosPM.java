/*
 * A photo post holding two image URLs, one for the left side and one for the right.
 */
package com.brarolia.ui.screens.match.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Equality and hashCode include the superclass fields as well as both URLs.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
public class MatchPhotosPM  extends BasePostModel{
    private String leftUrl;
    private String rightUrl;

    public MatchPhotosPM(String leftUrl, String rightUrl) {
        this.leftUrl = leftUrl;
        this.rightUrl = rightUrl;
    }

    @Override
    public int getPostType() {
        return PostId.EVENT_PHOTO_POST;
    }
}
