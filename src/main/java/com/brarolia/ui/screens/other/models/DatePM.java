/*
 * Models a date header row. It carries only a title and reports DATE_HEADER_POST as its post type.
 */
package com.brarolia.ui.screens.other.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;

public class DatePM extends BasePostModel {
    public DatePM() {
    }

    public DatePM(final String title) {
        this.title = title;
    }

    @Override
    public int getPostType() {
        return PostId.DATE_HEADER_POST;
    }
}
