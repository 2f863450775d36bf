/*
 * A list model with no fields of its own; it only reports LINE_DIVIDER as its post type.
 */
package com.brarolia.ui.screens.other.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;

public class LineDividerPM extends BasePostModel {
    @Override
    public int getPostType() {
        return PostId.LINE_DIVIDER;
    }
}
