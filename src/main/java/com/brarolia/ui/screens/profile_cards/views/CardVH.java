/*
 * Row holder for one profile card. It wraps a new ProfileCardView as its item view, passes the
 * bound CardModel to it and listens for taps on it. A tap asks the hosting CardsActivity to open
 * that card's details; if the view's context is any other type, the tap is ignored.
 */
package com.brarolia.ui.screens.profile_cards.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.profile_cards.CardsActivity;
import com.brarolia.ui.screens.profile_cards.models.CardModel;
import com.brarolia.ui.screens.profile_cards.models.CardPM;
import com.brarolia.utils.ViewUtils;

public class CardVH extends BasePostViewHolder implements View.OnClickListener {

    private CardPM cardPM = null;
    /**
     * Kept so onClick can hand the card to the activity. It keeps its previous value when a bind
     * returns before reaching it.
     */
    private CardModel cardModel;

    private ProfileCardView cardView;

    public CardVH(ViewGroup parent) {
        super(new ProfileCardView(parent.getContext()));
        // The item view is the ProfileCardView built in the super call, so this cast holds.
        cardView = (ProfileCardView) itemView;
        cardView.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        if (context instanceof CardsActivity) {
            ((CardsActivity) context)
                    .navigateToCardDetails(cardModel);
        }
    }

    @Override
    public void bindToModel(BasePostModel object) {
        // Skips the work when the same model is bound again, and ignores anything that is not a
        // CardPM.
        if (ViewUtils.equals(cardPM, object)) {
            return;
        } else if (!isCorrectModel(object)) {
            return;
        }

        cardPM = (CardPM) object;
        if (cardPM == null) return;

        cardModel = cardPM.getCardModel();
        if (cardModel == null) return;

        if (cardView != null)
            cardView.setModel(cardModel);
    }

    @Override
    public boolean isCorrectModel(BasePostModel model) {
        return model instanceof CardPM;
    }

}
