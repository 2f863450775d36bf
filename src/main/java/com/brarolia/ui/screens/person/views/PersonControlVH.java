/*
 * Binds a PersonControlStatPM to a list row that shows passes split into three thirds. For each
 * third that has both a total and a success model, it hands success and total to the top, centre
 * or bottom ring of PersonControlView and adds both to running sums, which then fill the all and
 * successful text fields. The scoring pass count is bound on its own.
 */
package com.brarolia.ui.screens.person.views;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.match.models.InstatParamModel;
import com.brarolia.ui.screens.person.models.PersonControlStatPM;
import com.brarolia.utils.ViewUtils;

public class PersonControlVH extends BasePostViewHolder {

    @BindView(R.id.all_passes)
    TextView allPasses;
    @BindView(R.id.success_passes)
    TextView successPasses;
    @BindView(R.id.scoring_passes)
    TextView scorePasses;
    @BindView(R.id.control_view)
    PersonControlView controlView;

    public PersonControlVH(ViewGroup parent) {
        super(parent, R.layout.person_stat_control);
    }

    @Override
    public void bindToModel(BasePostModel model) {
        // Guards the cast below; a row given any other model type is left unchanged.
        if (!isCorrectModel(model)) return;
        PersonControlStatPM m = (PersonControlStatPM) model;
        if (m == null) return;

        // Sums include only thirds where both models exist; for example thirds of 10/8 and 20/15
        // with the last one missing give 30 in all and 23 successful.
        int allCount = 0;
        int successCount = 0;

        final InstatParamModel oneThird = m.getOneThird();
        final InstatParamModel oneThirdSuccess = m.getOneThirdSuccess();
        if (oneThird != null && oneThirdSuccess != null) {
            int all = oneThird.getSumm();
            int success = oneThirdSuccess.getSumm();
            allCount += all;
            successCount += success;
            // A third with a missing model does not touch its ring, so a recycled row keeps that
            // ring's earlier values.
            controlView.setTopValues(success, all);
        }

        final InstatParamModel twoThird = m.getTwoThird();
        final InstatParamModel twoThirdSuccess = m.getTwoThirdSuccess();
        if (twoThird != null && twoThirdSuccess != null) {
            int all = twoThird.getSumm();
            int success = twoThirdSuccess.getSumm();
            allCount += all;
            successCount += success;
            controlView.setCenterValues(success, all);
        }

        final InstatParamModel threeThird = m.getThreeThird();
        final InstatParamModel threeThirdSuccess = m.getThreeThirdSuccess();
        if (threeThird != null && threeThirdSuccess != null) {
            int all = threeThird.getSumm();
            int success = threeThirdSuccess.getSumm();
            allCount += all;
            successCount += success;
            controlView.setBottomValues(success, all);
        }

        final InstatParamModel scorPasses = m.getScoring();
        if (scorPasses != null) {
            // When the scoring model is null this field keeps whatever it showed before.
            ViewUtils.bindTextView(scorPasses.getSumm(), scorePasses);
        }
        // The sums are bound even when every third was skipped, in which case both are 0.
        ViewUtils.bindTextView(allCount, allPasses);
        ViewUtils.bindTextView(successCount, successPasses);
    }

    @Override
    public boolean isCorrectModel(BasePostModel model) {
        if (model instanceof PersonControlStatPM) return true;
        return false;
    }
}
