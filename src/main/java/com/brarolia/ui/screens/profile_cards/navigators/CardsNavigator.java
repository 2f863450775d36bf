/*
 * Swaps the card screens inside the activity's main_frame container. toRoot puts a new card list
 * there with no back-stack entry. toTransactions puts the transaction list for one card there,
 * with slide animations and a back-stack entry named by the fragment tag, so Back returns to the
 * list. Both calls do nothing unless the navigator is bound and its view still has an activity.
 */
package com.brarolia.ui.screens.profile_cards.navigators;

import android.support.v4.app.FragmentTransaction;

import com.brarolia.R;
import com.brarolia.ui.screens.AbsNavigator;
import com.brarolia.ui.screens.BaseActivity;
import com.brarolia.ui.screens.BaseInterface;
import com.brarolia.ui.screens.profile_cards.CardsFragment;
import com.brarolia.ui.screens.profile_cards.TransactionsFragment;
import com.brarolia.ui.screens.profile_cards.TransactionsFragmentBuilder;
import com.brarolia.ui.screens.profile_cards.models.CardModel;

public class CardsNavigator extends AbsNavigator<BaseInterface> {

    public void toRoot() {
        if (!isBinded()) return;

        BaseActivity activity = view.activity();
        if (activity == null) return;

        CardsFragment fragment = new CardsFragment();
        FragmentTransaction ft = activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.main_frame, fragment, fragment.getFragmentTag());

        // commitAllowingStateLoss lets the swap go through even after the activity has saved its
        // state, where commit would throw. A destroyed activity is skipped because its fragment
        // manager can no longer apply the transaction.
        if (!activity.isDestroyed()) ft.commitAllowingStateLoss();
    }

    public void toTransactions(CardModel cardModel) {
        if (!isBinded()) return;

        BaseActivity activity = view.activity();
        if (activity == null) return;

        TransactionsFragment fragment = TransactionsFragmentBuilder.newTransactionsFragment(cardModel);
        FragmentTransaction ft = activity.getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                .replace(R.id.main_frame, fragment, fragment.getFragmentTag())
                .addToBackStack(fragment.getFragmentTag());

        if (!activity.isDestroyed()) ft.commitAllowingStateLoss();
    }
}
