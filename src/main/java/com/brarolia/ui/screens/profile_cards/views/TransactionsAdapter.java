/*
 * List adapter for the transactions screen. It builds a CardTransactionVH for the
 * PROFILE_CARD_TRANSACTION view type and passes every other type to BasePostAdapter. The @Inject
 * constructor lets Toothpick create it.
 */
package com.brarolia.ui.screens.profile_cards.views;

import android.view.ViewGroup;

import com.brarolia.data.PostId;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.BasePostAdapter;

import javax.inject.Inject;

public class TransactionsAdapter extends BasePostAdapter {

    @Inject
    public TransactionsAdapter() {
        super();
    }

    @Override
    public BasePostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {

            // profile card transaction post
            case PostId.PROFILE_CARD_TRANSACTION:
                return new CardTransactionVH(parent);

            default:
                // Any type other than PROFILE_CARD_TRANSACTION is handled exactly as the base
                // adapter would handle it.
                return super.onCreateViewHolder(parent, viewType);
        }
    }
}
