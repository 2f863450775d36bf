/*
 * Wraps a CardModel as a list post of type PROFILE_CARD_ITEM, and equality covers the wrapped card
 * as well as the BasePostModel fields.
 */
package com.brarolia.ui.screens.profile_cards.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
public class CardPM extends BasePostModel {

    private CardModel cardModel;

    public CardPM(CardModel cardModel) {
        this.cardModel = cardModel;
    }

    @Override
    public int getPostType() {
        return PostId.PROFILE_CARD_ITEM;
    }
}
