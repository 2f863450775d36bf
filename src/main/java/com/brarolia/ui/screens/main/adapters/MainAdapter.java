package com.brarolia.ui.screens.main.adapters;

import android.view.ViewGroup;

import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.BasePostAdapter;
import com.brarolia.ui.screens.main.views.AllNewsVH;
import com.brarolia.ui.screens.main.views.AllSponsorsHardcodedVH;
import com.brarolia.ui.screens.main.views.EventsPreviewVH;
import com.brarolia.ui.screens.main.views.PersonsVH;
import com.brarolia.ui.screens.main.views.SponsorsVH;
import com.brarolia.ui.screens.match_preview.MatchesSliderVH;
import com.brarolia.ui.screens.news.views.ArticleVH;
import com.brarolia.ui.screens.person.views.TweetsVH;
import com.brarolia.ui.screens.video.views.VideoScrollVH;

import javax.inject.Inject;

/**
 * Adds the main-screen view holders; any other view type goes to BasePostAdapter.
 */
public class MainAdapter extends BasePostAdapter {

    private static final String TAG = "MainAdapter";
    private MatchesSliderVH matchesSliderVH;

    @Inject
    MainAdapter() {
        // RecyclerView only accepts this before an observer is registered, so it is set in the
        // constructor.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        // The item id combines the position with the post type, so items of the same type differ.
        return ((long) position << 32)
                | (((BasePostModel) getPostModels().get(position)).getPostType() & 0xffffffffL);
    }

    @Override
    public BasePostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {

            case 18:
                return new PersonsVH(parent);

            case 15:
                return new SponsorsVH(parent);

            case 20:
                return new AllSponsorsHardcodedVH(parent);

            case 5:
                return new TweetsVH(parent);

            case 52:
                return new VideoScrollVH(parent);

            case 6:
                return new ArticleVH(parent);

            // The slider holder is stored in a field so getMatchesSliderVH can reach it. Only the
            // most recently created one is kept.
            case 107:
                matchesSliderVH = new MatchesSliderVH(parent);
                return matchesSliderVH;

            case 3:
                return new EventsPreviewVH(parent);

            case 108:
                return new AllNewsVH(parent);

            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    /**
     * Returns null until a view of type 107 has been created.
     */
    public MatchesSliderVH getMatchesSliderVH() {
        return matchesSliderVH;
    }
}
