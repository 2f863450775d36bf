/*
 * Binds a PersonAttackPM to a list row showing total shots, shots on target, goals, conversion
 * percentage and minutes per goal. The first three counts also go to a PersonAttackView as nested
 * circles scaled against total shots. A missing sub-model clears its text fields and zeroes its
 * circle, so a recycled row does not keep values from an earlier model.
 */
package com.brarolia.ui.screens.person.views;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.match.models.InstatParamModel;
import com.brarolia.ui.screens.person.models.PersonAttackPM;
import com.brarolia.utils.ViewUtils;

public class PersonAttackVH extends BasePostViewHolder {

    @BindView(R.id.kick_circle)
    PersonAttackView shootsCircle;
    @BindView(R.id.shoots)
    TextView shoots;
    @BindView(R.id.shoots_gate)
    TextView shootsGate;
    @BindView(R.id.goals)
    TextView goals;
    @BindView(R.id.conversion)
    TextView conversion;
    @BindView(R.id.min_to_goal)
    TextView minToGoal;

    public PersonAttackVH(ViewGroup parent) {
        super(parent, R.layout.person_stat_attack);
    }

    @Override
    public void bindToModel(BasePostModel model) {
        // Guards the cast below; a row given any other model type is left unchanged.
        if (!isCorrectModel(model)) return;
        PersonAttackPM m = (PersonAttackPM) model;
        if (m == null) return;

        final InstatParamModel shotsModel = m.getShoots();
        if (shotsModel != null) {
            final int max = shotsModel.getSumm();
            ViewUtils.bindTextView(max, shoots);
            // The max must be set before the layout pass, because PersonAttackView turns it into
            // pixels per unit only in onMeasure; requestLayout forces that re-measure after the
            // circle values are set.
            shootsCircle.setMax(max);
            shootsCircle.setFirst(max);
            shootsCircle.requestLayout();

            final InstatParamModel gateShotsModel = m.getGateShoots();
            if (gateShotsModel != null) {
                int second = gateShotsModel.getSumm();
                ViewUtils.bindTextView(second, shootsGate);
                shootsCircle.setSecond(second);
            } else {
                shootsGate.setText("");
                shootsCircle.setSecond(0);
            }

            final InstatParamModel goalModels = m.getGoals();
            if (goalModels != null) {
                final int third = goalModels.getSumm();
                ViewUtils.bindTextView(third, goals);
                shootsCircle.setThird(third);

                int convert = 0;
                try {
                    // Goals as a percentage of all shots, for example 3 goals from 12 shots gives
                    // round(0.25 * 100) = 25. Float division does not throw when max is 0; 0 goals
                    // from 0 shots yields NaN, which Math.round turns into 0.
                    convert = Math.round(((float) third / max) * 100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ViewUtils.bindTextView(convert + " %", conversion);
            } else {
                goals.setText("");
                conversion.setText("");
                shootsCircle.setThird(0);
            }
        } else {
            shoots.setText("");
            shootsGate.setText("");
            goals.setText("");
            conversion.setText("");
            // The max is left at its previous value here, so only the three radii drop to zero.
            shootsCircle.setFirst(0);
            shootsCircle.setSecond(0);
            shootsCircle.setThird(0);
        }

        // Minutes per goal is bound whether or not any shot data exists.
        ViewUtils.bindTextView(m.getMinToGoal(), minToGoal);
    }

    @Override
    public boolean isCorrectModel(BasePostModel model) {
        // Accepts only PersonAttackPM, the one type bindToModel can cast to.
        if (model instanceof PersonAttackPM) return true;
        return false;
    }
}
