/*
 * A section header post whose text is stored in the title field it inherits.
 */
package com.brarolia.ui.screens.match.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;

import lombok.EqualsAndHashCode;

/**
 * Equality includes the superclass state.
 */
@EqualsAndHashCode(callSuper = true)
public class MatchSubheadPM extends BasePostModel {

    public MatchSubheadPM(String title) {
        this.title = title;
    }

    @Override
    public int getPostType() {
        return PostId.EVENT_CONTENT_HEADER;
    }
}
