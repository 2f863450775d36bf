/*
 * A list model with no fields of its own that reports POST_DIVIDER as its post type.
 */
package com.brarolia.ui.screens.other.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;

public class PostDividerPM extends BasePostModel {
    @Override
    public int getPostType() {
        return PostId.POST_DIVIDER;
    }
}
