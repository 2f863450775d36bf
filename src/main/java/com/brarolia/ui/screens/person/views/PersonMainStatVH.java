/*
 * Binds a player's headline figures (games, minutes, yellow cards and red cards) to four text
 * views in a list row. bindToModel accepts only a PersonMainStatPM. For each parameter the model
 * returns, it writes that parameter's sum into the matching view. A parameter that comes back null
 * leaves its view untouched, so a reused holder can keep showing an earlier row's number.
 */
package com.brarolia.ui.screens.person.views;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.match.models.InstatParamModel;
import com.brarolia.ui.screens.person.models.PersonMainStatPM;
import com.brarolia.utils.ViewUtils;

/**
 * ViewHolder для главной стаитстики игрока
 *
 **/
public class PersonMainStatVH extends BasePostViewHolder {

    @BindView(R.id.games)       TextView games;
    @BindView(R.id.yellow_cards) TextView yellow;
    @BindView(R.id.red_cards)   TextView red;
    @BindView(R.id.minutes)     TextView minutes;

    /**
     * Last accepted model; it is written only in bindToModel and stays set when a later model is
     * rejected.
     */
    private PersonMainStatPM postModel = null;

    public PersonMainStatVH(ViewGroup parent) {
        super(parent, R.layout.extra_view_person_stat);
    }

    @Override
    public void bindToModel(BasePostModel model) {
        if (!isCorrectModel(model)) return;
        postModel = (PersonMainStatPM) model;
        if (postModel == null) return;

        InstatParamModel games = postModel.getGamesParam();
        // Each statistic is checked on its own, so one missing parameter does not stop the others
        // from being shown.
        if (games != null) ViewUtils.bindTextView(games.getSumm(), this.games);

        InstatParamModel minutes = postModel.getMinutesParam();
        if (minutes != null) ViewUtils.bindTextView(minutes.getSumm(), this.minutes);

        InstatParamModel yellow = postModel.getYellowParam();
        if (yellow != null) ViewUtils.bindTextView(yellow.getSumm(), this.yellow);

        InstatParamModel red = postModel.getRedParam();
        if (red != null) ViewUtils.bindTextView(red.getSumm(), this.red);
    }

    @Override
    public boolean isCorrectModel(BasePostModel model) {
        // instanceof is false for null, so a null model also makes bindToModel return early.
        return (model instanceof PersonMainStatPM);
    }
}
