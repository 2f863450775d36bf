/*
 * Hosts the loyalty card screens in a single frame and leaves the switching between the card list
 * and one card's transactions to cardsNavigator.
 */
package com.brarolia.ui.screens.profile_cards;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.brarolia.R;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.interfaces.Navigator;
import com.brarolia.ui.screens.BaseActivity;
import com.brarolia.ui.screens.profile_cards.models.CardModel;
import com.brarolia.ui.screens.profile_cards.navigators.CardsNavigator;

/**
 * The user's loyalty cards; a card opens its transactions.
 */
@Layout(id = R.layout.single_frame_activity, title = R.string.screen_card_select)
public class CardsActivity extends BaseActivity {

    @Navigator
    CardsNavigator cardsNavigator = new CardsNavigator();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(findViewById(R.id.toolbar));
        // After recreation the fragment manager restores the screen that was shown, so the root is
        // pushed only on a first start.
        if (savedInstanceState == null) cardsNavigator.toRoot();
    }

    public void navigateToCardDetails(CardModel cardModel) {
        cardsNavigator.toTransactions(cardModel);
    }
}
