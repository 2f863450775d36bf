/*
 * Adds two row types to the base post adapter for the video screen: the uncategorised latest-video
 * row and a per-rubric scrolling row. Any other view type falls back to the base adapter. The item
 * id and view type of each position come from the post model stored there.
 */
package com.brarolia.ui.screens.video.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.brarolia.data.PostId;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.BasePostAdapter;
import com.brarolia.ui.screens.video.views.VideoPagerVH;
import com.brarolia.ui.screens.video.views.VideoScrollVH;

import javax.inject.Inject;

public class VideoAdapter extends BasePostAdapter {

    /**
     * One pool is shared by every VideoScrollVH, so the nested lists of different rubric rows can
     * reuse each other's item views.
     */
    RecyclerView.RecycledViewPool pool;

    @Inject
    VideoAdapter() {
        // Stable ids depend on getItemId. VideoFactory gives each rubric row its rubric id, so
        // rubric rows get distinct ids.
        setHasStableIds(true);
        pool = new RecyclerView.RecycledViewPool();
    }

    @Override
    public BasePostViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        switch (viewType) {
            case PostId.VIDEO_SCROLL_NO_CAT:
                return new VideoPagerVH(viewGroup);
            case PostId.VIDEO_SCROLL_CAT:
                return new VideoScrollVH(viewGroup, pool, true, false);
        }

        return super.onCreateViewHolder(viewGroup, viewType);
    }

    @Override
    public long getItemId(int position) {
        return getPostModels().get(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        return getPostModels().get(position).getPostType();
    }
}
