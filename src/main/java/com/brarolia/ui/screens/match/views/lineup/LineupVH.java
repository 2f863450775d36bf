/*
 * Recycler view holder that fills a lineup card from a LineupPM. It hands the forwards, halfbacks
 * and fullbacks to LineUpFactory, together with the LinearLayout rows each group fills. The
 * goalkeeper view is bound directly, or hidden when there is no goalkeeper. The container fields
 * are assigned by LineupVH_ViewBinding when the base class binds the holder.
 */
package com.brarolia.ui.screens.match.views.lineup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.match.factories.LineUpFactory;
import com.brarolia.ui.screens.match.models.LineupModel;
import com.brarolia.ui.screens.match.models.LineupPM;
import com.brarolia.ui.screens.person.models.PersonModel;

public class LineupVH extends BasePostViewHolder {
    private static final String TAG = LineupVH.class.getSimpleName();

    @BindView(R.id.forwards)
    LinearLayout forwardsContainer;
    @BindView(R.id.first_halfbacks)
    LinearLayout firstHalfbacksContainer;
    @BindView(R.id.second_halfbacks)
    LinearLayout secondHalfbacksContainer;
    @BindView(R.id.fullbacks)
    LinearLayout fullbacksContainer;
    @BindView(R.id.goalkeeper)
    LineupPersonView goalkeeperView;

    /**
     * Field initializers run after the super constructor has inflated itemView, so the Context is
     * available here.
     */
    private Context context = itemView.getContext();

    public LineupVH(ViewGroup parent) {
        super(parent, R.layout.lineup_post);
    }

    @Override
    public void bindToModel(BasePostModel basePostModel) {
        // A null model or another post type leaves the holder untouched. The same happens when the
        // inner LineupModel is null below, so the rows keep whatever an earlier bind put into
        // them.
        if (!isCorrectModel(basePostModel)) {
            return;
        }

        LineupPM lineupPM = (LineupPM) basePostModel;

        if (lineupPM == null) {
            return;
        }

        LineupModel lineupModel = lineupPM.getLineupModel();

        if (lineupModel == null) {
            return;
        }

        LineUpFactory.parseForwards(lineupModel.getForwards(), forwardsContainer, context);
        // parseHalfbacks receives fullbacksContainer as well, and parseFullbacks then works on
        // that same container, so these two calls act on it in this order.
        LineUpFactory.parseHalfbacks(lineupModel.getHalfbacks(), firstHalfbacksContainer, secondHalfbacksContainer,
                fullbacksContainer, context);
        LineUpFactory.parseFullbacks(lineupModel.getFullbacks(), fullbacksContainer, context);

        PersonModel goalkeeper = lineupModel.getGoalkeeper();

        // Visibility is set on both branches, so a recycled holder does not carry over the
        // goalkeeper state from its previous item.
        if (goalkeeper != null) {
            goalkeeperView.setVisibility(View.VISIBLE);
            goalkeeperView.setModel(goalkeeper);
        } else {
            goalkeeperView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isCorrectModel(BasePostModel basePostModel) {
        return basePostModel != null && basePostModel instanceof LineupPM;
    }
}
