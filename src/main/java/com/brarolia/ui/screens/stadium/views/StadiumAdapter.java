/*
 * Chooses the view holder for each item in the stadium list. The header, map and match-preview
 * post ids get their own holders, and any other type falls back to BasePostAdapter. Stable ids
 * come from each post model's getId, which lets RecyclerView match holders to items across data
 * changes.
 */
package com.brarolia.ui.screens.stadium.views;

import android.view.ViewGroup;

import com.brarolia.data.PostId;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.BasePostAdapter;
import com.brarolia.ui.screens.main.views.EventsPreviewVH;

import javax.inject.Inject;

public class StadiumAdapter extends BasePostAdapter {
    private static final String TAG = StadiumAdapter.class.getSimpleName();

    @Inject StadiumAdapter() {
        // Enabled in the constructor, before any observer is registered. It relies on getItemId
        // below returning a fixed id for each post.
        setHasStableIds(true);
    }

    @Override public BasePostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case PostId.STADION_HEADER_POST:
                return new StadionHeaderVH(parent);
            case PostId.STADION_MAP_POST:
                return new StadionMapVH(parent);
            case PostId.MATCH_PREVIEW_POST:
                return new EventsPreviewVH(parent);
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override public long getItemId(int position) {
        // RecyclerView treats two models with the same id as one item.
        return getPostModels().get(position).getId();
    }
}
