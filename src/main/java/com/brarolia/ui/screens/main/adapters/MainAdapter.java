/*
 * Picks the view holder for each row of the main list: onCreateViewHolder maps a post type
 * constant to its holder and leaves other types to the base adapter. Rows get stable ids from
 * getItemId, and the latest matches slider holder is kept for getMatchesSliderVH.
 */
package com.brarolia.ui.screens.main.adapters;

import android.view.ViewGroup;

import com.brarolia.data.PostId;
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

public class MainAdapter extends BasePostAdapter {

    private static final String TAG = "MainAdapter";
    private MatchesSliderVH matchesSliderVH;

    @Inject
    MainAdapter() {
        // Stable ids make RecyclerView track rows by getItemId; this must be set before an
        // observer is attached, which is why it happens in the constructor.
        setHasStableIds(true);
    }

    /**
     * Example: position 3 with post type 5 gives (3 << 32) | 5 = 12884901893; the mask stops a
     * negative type from sign-extending over the position bits.
     */
    @Override
    public long getItemId(int position) {
        // The item id combines the position with the post type, so items of the same type differ.
        return ((long) position << 32)
                | (getPostModels().get(position).getPostType() & 0xffffffffL);
    }

    @Override
    public BasePostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {

            case PostId.PLAYERS_POST:
                return new PersonsVH(parent);

            case PostId.SPONSORS_POST:
                return new SponsorsVH(parent);

            case PostId.ALL_SPONSORS_POST:
                return new AllSponsorsHardcodedVH(parent);

            case PostId.TWITTER_POST:
                return new TweetsVH(parent);

            case PostId.VIDEO_SCROLL_NO_CAT:
                return new VideoScrollVH(parent);

            case PostId.ARTICLE_POST:
                return new ArticleVH(parent);

            // Only the most recent slider holder is remembered; creating another one replaces the
            // reference.
            case PostId.MATCHES_SLIDER_POST:
                matchesSliderVH = new MatchesSliderVH(parent);
                return matchesSliderVH;

            case PostId.MATCH_PREVIEW_POST:
                return new EventsPreviewVH(parent);

            case PostId.ALL_NEWS_POST:
                return new AllNewsVH(parent);

            // Types not listed here are left to the base adapter.
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    public MatchesSliderVH getMatchesSliderVH() {
        return matchesSliderVH;
    }
}
