/*
 * Shows one card at the top and its transactions in the recycler below. cardModel comes from the
 * fragment arguments written by TransactionsFragmentBuilder. onViewCreated draws the card and asks
 * CardsPresenter for that card's transactions, and a refresh repeats the same request.
 */
package com.brarolia.ui.screens.profile_cards;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.brarolia.R;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.interfaces.Presenter;
import com.brarolia.ui.interfaces.RecyclerAdapter;
import com.brarolia.ui.screens.BaseFragment;
import com.brarolia.ui.screens.profile_cards.models.CardModel;
import com.brarolia.ui.screens.profile_cards.presenters.CardsPresenter;
import com.brarolia.ui.screens.profile_cards.views.ProfileCardView;
import com.brarolia.ui.screens.profile_cards.views.TransactionsAdapter;

import javax.inject.Inject;

/**
 * One loyalty card above the list of its transactions.
 */
@FragmentWithArgs
@Layout(id = R.layout.transactions_fragment, title = R.string.screen_card_select)
public class TransactionsFragment extends BaseFragment {
    private static final String TAG = TransactionsFragment.class.getSimpleName();

    /**
     * Read back by TransactionsFragmentBuilder.injectArguments under the key "cardModel"; a
     * fragment made without the builder has no arguments, and that method throws.
     */
    @Arg(bundler = ParcelerArgsBundler.class)
    CardModel cardModel;

    @Inject
    @Presenter
    CardsPresenter presenter;

    @Inject
    @RecyclerAdapter
    TransactionsAdapter adapter;

    @Override
    public RecyclerView declareRecycler() {
        // Valid only once the view exists, since getView() is null before then.
        return getView().findViewById(R.id.vRecycler);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((ProfileCardView) view.findViewById(R.id.vCard)).setModel(cardModel);
        // cardModel must be set by now; it is both drawn in vCard and passed to the presenter.
        presenter.getTransactions(cardModel);
    }

    @Override
    protected void onRefresh() {
        presenter.getTransactions(cardModel);
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }
}
