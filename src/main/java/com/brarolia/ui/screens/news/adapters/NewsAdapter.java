/*
 * Extends the shared post adapter with the news feed's own row types: date headers, interviews,
 * news posts and simple videos map to their holders, and any other view type falls through to
 * BasePostAdapter. Interview and news holders are created with the PRIMARY_SCREEN post type.
 */
package com.brarolia.ui.screens.news.adapters;

import android.view.ViewGroup;

import com.brarolia.data.Fields;
import com.brarolia.data.PostId;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.BasePostAdapter;
import com.brarolia.ui.screens.news.views.HeaderDateVH;
import com.brarolia.ui.screens.news.views.InterviewVH;
import com.brarolia.ui.screens.news.views.NewsVH;
import com.brarolia.ui.screens.video.views.VideoBigVH;

import javax.inject.Inject;

public class NewsAdapter extends BasePostAdapter {
    /**
     * Marked for injection so Toothpick builds the adapter through NewsAdapter__Factory.
     */
    @Inject
    NewsAdapter () {
        super();
    }

    @Override
    public BasePostViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        // news-specific view holders, everything else goes to the base adapter
        switch (viewType) {
            case PostId.DATE_HEADER_POST:
                return new HeaderDateVH(parent);
            case PostId.INTERVIEW_POST:
                return new InterviewVH(parent, Fields.PostType.PRIMARY_SCREEN);
            case PostId.NEWS_POST:
                return new NewsVH(parent, Fields.PostType.PRIMARY_SCREEN);
            case PostId.VIDEO_SIMPLE:
                // Unlike the other holders, VideoBigVH takes the parent's Context instead of the
                // parent itself.
                return new VideoBigVH(parent.getContext());
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }
}
