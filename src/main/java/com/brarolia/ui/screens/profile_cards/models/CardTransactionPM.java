/*
 * Wraps a CardTransaction as a list post of type PROFILE_CARD_TRANSACTION, and equality covers the
 * wrapped transaction as well as the BasePostModel fields.
 */
package com.brarolia.ui.screens.profile_cards.models;

import android.support.annotation.NonNull;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class CardTransactionPM extends BasePostModel {

    @NonNull
    private CardTransaction cardTransaction;

    public CardTransactionPM(CardTransaction cardTransaction) {
        this.cardTransaction = cardTransaction;
    }

    /**
     * The NonNull annotation is not checked at run time, so after this constructor cardTransaction
     * stays null until setCardTransaction is called.
     */
    public CardTransactionPM() {
    }

    @NonNull
    public CardTransaction getCardTransaction() {
        return cardTransaction;
    }

    public void setCardTransaction(@NonNull CardTransaction cardTransaction) {
        this.cardTransaction = cardTransaction;
    }

    @Override
    public int getPostType() {
        return PostId.PROFILE_CARD_TRANSACTION;
    }

}
