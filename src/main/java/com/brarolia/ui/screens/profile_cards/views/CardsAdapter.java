/*
 * List adapter for the card screen. It builds a CardVH for the PROFILE_CARD_ITEM view type and
 * leaves every other type to BasePostAdapter. The @Inject constructor lets Toothpick create it.
 */
package com.brarolia.ui.screens.profile_cards.views;

import android.view.ViewGroup;

import com.brarolia.data.PostId;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.BasePostAdapter;

import javax.inject.Inject;

public class CardsAdapter extends BasePostAdapter {

    @Inject
    public CardsAdapter() {
        super();
    }

    @Override
    public BasePostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {

            // profile card post
            case PostId.PROFILE_CARD_ITEM:
                return new CardVH(parent);

            default:
                // Any type other than PROFILE_CARD_ITEM is handled exactly as the base adapter
                // would handle it.
                return super.onCreateViewHolder(parent, viewType);
        }
    }
}
