/*
 * Maps numeric view types to the match screen's holders and leaves every unlisted type to
 * BaseParallaxAdapter. Binding is done by the base class. After that, any WinlineVH that is bound
 * leaves its WinlineView in a field that getWinlineView returns. The adapter also owns its own
 * RecycledViewPool instance.
 */
package com.brarolia.ui.screens.match.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.BaseParallaxAdapter;
import com.brarolia.ui.screens.match.views.info.AllGoalsVH;
import com.brarolia.ui.screens.match.views.info.GoalsVH;
import com.brarolia.ui.screens.match.views.info.MatchInfoVH;
import com.brarolia.ui.screens.match.views.info.MatchPlayersVH;
import com.brarolia.ui.screens.match.views.info.MatchRefereesVH;
import com.brarolia.ui.screens.match.views.info.MatchSubheadVH;
import com.brarolia.ui.screens.match.views.info.NoGoalsVH;
import com.brarolia.ui.screens.match.views.instat.InstatFallsVH;
import com.brarolia.ui.screens.match.views.instat.InstatHoldVH;
import com.brarolia.ui.screens.match.views.instat.InstatParamVH;
import com.brarolia.ui.screens.match.views.lineup.LineupVH;
import com.brarolia.ui.screens.match.views.online.MatchMomentVH;
import com.brarolia.ui.screens.match.views.online.MatchStreamVH;
import com.brarolia.ui.screens.match.views.photo.MatchPhotosVH;
import com.brarolia.ui.screens.match.views.rivals.RivalsHistoryVH;
import com.brarolia.ui.screens.match.views.rivals.RivalsMatchesVH;
import com.brarolia.ui.screens.match.views.rivals.RivalsStatisticVH;
import com.brarolia.ui.screens.match.views.video.MatchVideoCategoriesVH;
import com.brarolia.ui.screens.match.views.video.MatchVideoVH;
import com.brarolia.ui.screens.other.views.EmptyPostVH;
import com.brarolia.ui.screens.winline.WinlineVH;
import com.brarolia.ui.screens.winline.WinlineView;

import javax.inject.Inject;

public class MatchAdapter extends BaseParallaxAdapter
{
    private static final String TAG = "MatchAdapter";

    /**
     * Holds the most recently bound WinlineVH's view. It stays null until such a holder has been
     * bound.
     */
    private WinlineView winlineView;
    private RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();

    /**
     * The empty injectable constructor lets MatchAdapter__Factory build the adapter without
     * dependencies.
     */
    @Inject
    public MatchAdapter()
    {
    }

    @Override
    public BasePostViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Each listed type builds a new holder for parent. For example, 250 gives
        // MatchVideoCategoriesVH, the type that MatchActivity.getVideoCatsVH checks for, and 900
        // gives the WinlineVH captured in onBindViewHolder.
        switch(viewType)
        {
            case 24                                                 : {
                return new MatchInfoVH(parent);
            }
            case 27                                                 : {
                return new MatchRefereesVH(parent);
            }
            case 49                                                 : {
                return new GoalsVH(parent);
            }
            case 29                                                 : {
                return new AllGoalsVH(parent);
            }
            case 45                                                 : {
                return new MatchMomentVH(parent);
            }


            case 603                                                : {
                return new LineupVH(parent);
            }


            case 301                                                : {
                return new InstatParamVH(parent);
            }
            case 300                                                : {
                return new InstatFallsVH(parent);
            }
            case 302                                                : {
                return new InstatHoldVH(parent);
            }



            case 604                                                : {
                return new RivalsStatisticVH(parent);
            }
            case 605                                                : {
                return new RivalsMatchesVH(parent);
            }
            case 606                                                : {
                return new RivalsHistoryVH(parent);
            }

            case 48                                                 : {
                return new NoGoalsVH(parent);
            }

            case 251                                                : {
                return new MatchVideoVH(parent);
            }
            case 250                                                : {
                return new MatchVideoCategoriesVH(parent);
            }


            case 126                                                : {
                return new MatchPhotosVH(parent);
            }

            case 123                                                : {
                return new MatchSubheadVH(parent);
            }
            case 124                                                : {
                return new MatchPlayersVH(parent);
            }

            case 900                                                : {
                return new WinlineVH(parent);
            }


            // stream
            case 252                                                : {
                return new MatchStreamVH(parent);
            }

            // empty
            case 125                                                : {
                return new EmptyPostVH(parent);
            }
            // Any type not listed above is handled by BaseParallaxAdapter's own holder creation.
            default                                                 : {
                return super.onCreateViewHolder(parent, viewType);
            }
        }
    }

    @Override
    public void onBindViewHolder(BasePostViewHolder holder, int position)
    {
        // The base binding runs first, and only then is the WinlineView read from a Winline
        // holder.
        super.onBindViewHolder(holder, position);

        if(holder instanceof WinlineVH)
        {
            WinlineVH glassHolder = (WinlineVH) holder;
            // Overwritten on each WinlineVH bind, so with several binds the latest one wins.
            winlineView = glassHolder.getWinlineView();
        }
    }

    public WinlineView getWinlineView()
    {
        return winlineView;
    }
}
