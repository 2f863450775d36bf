/*
 * Shows a player's combat statistics: top and down duels, each with a total and a won count, plus
 * removals, blocks and intercepts. Each duel pair also drives a Progress view, where the total
 * becomes the maximum and the won count becomes the progress. bindToModel accepts only a
 * PersonCombatStatPM. Each parameter the model returns is written to its view, and each null
 * parameter leaves its view, and for duels its bar, as it was.
 */
package com.brarolia.ui.screens.person.views;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.match.models.InstatParamModel;
import com.brarolia.ui.screens.person.models.PersonCombatStatPM;
import com.brarolia.utils.ViewUtils;

/**
 * ViewHolder боевой статистики
 *
 **/
public class PersonStatCombatVH extends BasePostViewHolder {

    @BindView(R.id.top_all)         TextView        topAll;
    @BindView(R.id.top_win)         TextView        topWin;
    @BindView(R.id.down_all)        TextView        downAll;
    @BindView(R.id.down_win)        TextView        downWin;
    @BindView(R.id.removal_value)   TextView        removals;
    @BindView(R.id.block_value)     TextView        blocks;
    @BindView(R.id.intercept_value) TextView        intercepts;
    /**
     * Each Progress view receives setMax from the total and setProgress from the won count in
     * bindToModel.
     */
    @BindView(R.id.top_progress)    Progress        topProgress;
    @BindView(R.id.down_progress)   Progress        downProgress;

    /**
     * Last accepted model; it is kept when a later model is rejected.
     */
    private PersonCombatStatPM postModel    = null;

    public PersonStatCombatVH(ViewGroup parent) { super(parent, R.layout.person_stat_combat); }

    @Override
    public void bindToModel(BasePostModel model) {
        if (!isCorrectModel(model)) return;
        postModel = (PersonCombatStatPM) model;
        if (postModel == null) return;

        InstatParamModel topAll = postModel.getTopAll();
        if (topAll != null) {
            int summ = topAll.getSumm();
            ViewUtils.bindTextView(summ, this.topAll);
            // The maximum is set in this block, before the progress in the next one; e.g. total 10
            // and won 7 give max 10, then progress 7. If the total is null but the won count is
            // not, the progress is set against whatever maximum the bar already had.
            topProgress.setMax(summ);
        }
        InstatParamModel topWin = postModel.getTopWin();
        if (topWin != null) {
            int summ = topWin.getSumm();
            ViewUtils.bindTextView(summ, this.topWin);
            topProgress.setProgress(summ);
        }

        InstatParamModel downAll = postModel.getDownAll();
        if (downAll != null) {
            int summ = downAll.getSumm();
            ViewUtils.bindTextView(summ, this.downAll);
            // Same order for down duels: the maximum comes from the total first, then the won
            // count becomes the progress.
            downProgress.setMax(summ);
        }

        InstatParamModel downWin = postModel.getDownWin();
        if (downWin != null) {
            int summ = downWin.getSumm();
            ViewUtils.bindTextView(summ, this.downWin);
            downProgress.setProgress(summ);
        }

        InstatParamModel removals = postModel.getRemovals();
        // Removals, blocks and intercepts are single numbers with no bar.
        if (removals != null) ViewUtils.bindTextView(removals.getSumm(), this.removals);

        InstatParamModel blocks = postModel.getBlocks();
        if (blocks != null) ViewUtils.bindTextView(blocks.getSumm(), this.blocks);

        InstatParamModel intercepts = postModel.getIntercepts();
        if (intercepts != null) ViewUtils.bindTextView(intercepts.getSumm(), this.intercepts);
    }

    @Override
    public boolean isCorrectModel(BasePostModel model) { return (model instanceof PersonCombatStatPM); }
}
