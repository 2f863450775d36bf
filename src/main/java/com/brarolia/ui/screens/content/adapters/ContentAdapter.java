/*
 * Maps content view types to row holders for the content screen's list. onCreateViewHolder picks a
 * holder for each PostId constant it knows, such as loading, divider, universal post, tournament
 * row or simple video. Any other type goes to BasePostAdapter. The empty constructor is marked for
 * injection so the activity can receive the adapter from a scope.
 */
package com.brarolia.ui.screens.content.adapters;

import android.view.ViewGroup;

import com.brarolia.data.PostId;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.BasePostAdapter;
import com.brarolia.ui.screens.material.views.PostHeaderVH;
import com.brarolia.ui.screens.material.views.UniversalPostVH;
import com.brarolia.ui.screens.other.views.EmptyContentVH;
import com.brarolia.ui.screens.other.views.LineDividerVH;
import com.brarolia.ui.screens.other.views.LoadingVH;
import com.brarolia.ui.screens.other.views.PostDividerVH;
import com.brarolia.ui.screens.statistic.views.tournament.TournamentItemVH;
import com.brarolia.ui.screens.video.views.VideoSimpleVH;

import javax.inject.Inject;

public class ContentAdapter extends BasePostAdapter {

    private static final String TAG = ContentAdapter.class.getSimpleName();

    @Inject
    ContentAdapter() {}

    @Override
    public BasePostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case PostId.EMPTY_CONTENT_POST:
                return new EmptyContentVH(parent);

            case PostId.LINE_DIVIDER:
                return new LineDividerVH(parent);

            case PostId.LOADING_POST:
                return new LoadingVH(parent);

            case PostId.UNIVERSAL_POST:
                return new UniversalPostVH(parent);

            case PostId.HEAD_POST:
                return new PostHeaderVH(parent);

            case PostId.POST_DIVIDER:
                return new PostDividerVH(parent);

            case PostId.RATING_ITEM:
                return new TournamentItemVH(parent);

            case PostId.VIDEO_SIMPLE:
                // This holder is built from the context rather than from the parent view group.
                return new VideoSimpleVH(parent.getContext());
        }
        // Types not listed here fall back to the base adapter's handling.
        return super.onCreateViewHolder(parent, viewType);
    }
}
