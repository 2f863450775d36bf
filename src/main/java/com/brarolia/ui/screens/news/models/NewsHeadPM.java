/*
 * Display model with no data, reporting PostId.NEWS_HEADER_POST as its type.
 */
package com.brarolia.ui.screens.news.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;

public class NewsHeadPM extends BasePostModel {

    @Override
    public int getPostType() {
        return PostId.NEWS_HEADER_POST;
    }
}
