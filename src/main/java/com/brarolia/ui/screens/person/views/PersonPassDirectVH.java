/*
 * Shows a player's pass counts in four directions (forward, backward, left and right) in a list
 * row. bindToModel accepts only a PersonPassDirectPM. For every direction parameter the model
 * returns, it writes that parameter's sum into the matching text view. A null parameter leaves
 * that view's previous text in place.
 */
package com.brarolia.ui.screens.person.views;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.match.models.InstatParamModel;
import com.brarolia.ui.screens.person.models.PersonPassDirectPM;
import com.brarolia.utils.ViewUtils;

/**
 * Отображение статистики передач игрока по направлениям
 *
 **/
public class PersonPassDirectVH extends BasePostViewHolder {
    @BindView(R.id.forward_value)   TextView forward;
    @BindView(R.id.backward_value)  TextView backward;
    @BindView(R.id.left_value)      TextView left;
    @BindView(R.id.right_value)     TextView right;

    /**
     * The layout resource for this row is handed to the base holder together with the parent.
     */
    public PersonPassDirectVH(ViewGroup parent) { super(parent, R.layout.person_stat_pass_direction); }

    @Override
    public void bindToModel(BasePostModel model) {
        if (!isCorrectModel(model)) return;
        PersonPassDirectPM postModel = (PersonPassDirectPM) model;
        if (postModel == null) return;

        InstatParamModel forward = postModel.getPassesForward();
        // The directions are bound independently, so a null in one does not affect the others.
        if (forward != null) ViewUtils.bindTextView(forward.getSumm(), this.forward);

        InstatParamModel backward = postModel.getPassesBackward();
        if (backward != null) ViewUtils.bindTextView(backward.getSumm(), this.backward);

        InstatParamModel left = postModel.getPassesLeft();
        if (left != null) ViewUtils.bindTextView(left.getSumm(), this.left);

        InstatParamModel right = postModel.getPassesRight();
        if (right != null) ViewUtils.bindTextView(right.getSumm(), this.right);
    }

    @Override
    public boolean isCorrectModel(BasePostModel model) { return (model instanceof PersonPassDirectPM); }
}
