/*
 * Builds a list item with up to three labelled rows (tournament, location and visitors) from a
 * MatchInfoPM. Each row is a MatchInfoView added to one container in that order. Rebinding clears
 * the container and recreates the rows, except when the same model is bound again.
 */
package com.brarolia.ui.screens.match.views.info;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.match.models.MatchInfoModel;
import com.brarolia.ui.screens.match.models.MatchInfoPM;
import com.brarolia.utils.ViewUtils;

public class MatchInfoVH extends BasePostViewHolder {

    @BindView(R.id.container) LinearLayout container;

    /**
     * Field initialisers run after the superclass constructor returns, so itemView is read only
     * after super(parent, ...) has finished.
     */
    private Context context = itemView.getContext();
    private MatchInfoPM postModel = null;

    public MatchInfoVH(ViewGroup parent) {
        super(parent, R.layout.event_info_post);
    }

    @Override
    public void bindToModel(BasePostModel model) {
        // Skips the rebuild when ViewUtils.equals matches the incoming model to the one already
        // bound.
        if (ViewUtils.equals(postModel, model)) return;
        if (!isCorrectModel(model)) return;
        postModel = (MatchInfoPM) model;
        if (postModel == null) return;

        // Old rows are removed first; without this, a recycled holder would stack new rows under
        // rows from earlier models.
        container.removeAllViews();

        MatchInfoModel infoModel = postModel.getTournament();
        // A null part adds no row, so the container ends up with zero to three rows.
        if (infoModel != null) {
            MatchInfoView infoView = new MatchInfoView(context);
            infoView.setInfo(infoModel.getTitle(), infoModel.getText());
            container.addView(infoView);
        }

        infoModel = postModel.getLocation();
        if (infoModel != null) {
            MatchInfoView infoView = new MatchInfoView(context);
            infoView.setInfo(infoModel.getTitle(), infoModel.getText());
            container.addView(infoView);
        }

        infoModel = postModel.getVisitors();
        if (infoModel != null) {
            MatchInfoView infoView = new MatchInfoView(context);
            infoView.setInfo(infoModel.getTitle(), infoModel.getText());
            container.addView(infoView);
        }
    }

    @Override
    public boolean isCorrectModel(BasePostModel model) {
        // instanceof is false for null, so a null model is rejected here too.
        return model instanceof MatchInfoPM;
    }
}
