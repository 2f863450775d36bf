/*
 * Fills a referee post from a MatchRefereesPM with the main referee, up to two assistant referees
 * and a reserve referee. Each group's title and name views are made visible only when its name is
 * non-empty. Views are only ever switched to VISIBLE here, never hidden, so a group whose name is
 * missing keeps whatever visibility and text its views already had. No model reference is kept,
 * and every call rebinds in full.
 */
package com.brarolia.ui.screens.match.views.info;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.match.models.MatchRefereesPM;
import com.brarolia.utils.ViewUtils;

public class MatchRefereesVH extends BasePostViewHolder {

    @BindView(R.id.main_referee_title)
    TextView mainRefereeTitle;
    @BindView(R.id.main_referee_name)
    TextView mainRefereeName;

    @BindView(R.id.helper_referee_title)
    TextView helperTitle;
    @BindView(R.id.first_helper_referee_name)
    TextView firstHelperName;
    @BindView(R.id.second_helper__referee_name)
    TextView secondHelperName;

    @BindView(R.id.reserved_referee_title)
    TextView reservedRefereeTitle;
    @BindView(R.id.reserved_referee_name)
    TextView reservedRefereeName;

    public MatchRefereesVH(ViewGroup parent) {
        super(parent, R.layout.event_referee_post);
    }

    @Override
    public void bindToModel(BasePostModel baseModel) {
        // A model of another type leaves the views unchanged.
        if (!isCorrectModel(baseModel)) return;
        MatchRefereesPM matchRefereesPM = (MatchRefereesPM) baseModel;
        if (matchRefereesPM == null) return;

        String mainReferee = matchRefereesPM.getMainRefereeName();
        // The main referee's title is shown together with the name, and only the name text is set
        // from the model.
        if (mainReferee != null && !mainReferee.isEmpty()) {
            mainRefereeTitle.setVisibility(View.VISIBLE);
            mainRefereeName.setVisibility(View.VISIBLE);

            ViewUtils.bindTextView(mainReferee, mainRefereeName);
        }

        String firstHelper = matchRefereesPM.getFirstHelperName();
        String secondHelper = matchRefereesPM.getSecondHelperName();
        // Assistant views depend on the first assistant's name alone. A second name without a
        // first shows nothing at all.
        if (firstHelper != null && !firstHelper.isEmpty()) {
            helperTitle.setVisibility(View.VISIBLE);

            // With two assistants, the helper title keeps the text it already has and the second
            // name is shown. With only the first, the title is overwritten with a fixed label.
            if (secondHelper != null && !secondHelper.isEmpty()) {
                secondHelperName.setVisibility(View.VISIBLE);
                ViewUtils.bindTextView(secondHelper, secondHelperName);
            } else {
                ViewUtils.bindTextView("Помощник судьи", helperTitle);
            }

            // The first assistant's name is shown in both cases, after the title has been settled.
            firstHelperName.setVisibility(View.VISIBLE);
            ViewUtils.bindTextView(firstHelper, firstHelperName);
        }

        String reservedReferee = matchRefereesPM.getReservedRefereeName();
        // The reserve referee follows the same pattern as the main referee: title and name appear
        // together, and only the name text comes from the model.
        if (reservedReferee != null && !reservedReferee.isEmpty()) {
            reservedRefereeTitle.setVisibility(View.VISIBLE);
            reservedRefereeName.setVisibility(View.VISIBLE);

            ViewUtils.bindTextView(reservedReferee, reservedRefereeName);
        }
    }

    @Override
    public boolean isCorrectModel(BasePostModel model) {
        return model instanceof MatchRefereesPM;
    }
}
