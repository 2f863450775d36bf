/*
 * Lists the user's cards. The injected CardsPresenter loads them and CardsAdapter shows them in
 * the recycler returned by declareRecycler. Data is asked for once the view exists, and a refresh
 * asks the presenter again with its update flag set.
 */
package com.brarolia.ui.screens.profile_cards;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brarolia.R;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.interfaces.Presenter;
import com.brarolia.ui.interfaces.RecyclerAdapter;
import com.brarolia.ui.screens.BaseFragment;
import com.brarolia.ui.screens.profile_cards.presenters.CardsPresenter;
import com.brarolia.ui.screens.profile_cards.views.CardsAdapter;

import javax.inject.Inject;

@Layout(id = R.layout.cards_fragment, title = R.string.screen_card_select)
public class CardsFragment extends BaseFragment {
    private static final String TAG = CardsFragment.class.getSimpleName();

    @Inject
    @Presenter
    CardsPresenter presenter;

    @Inject
    @RecyclerAdapter
    CardsAdapter adapter;

    @Override
    public RecyclerView declareRecycler() {
        // getView() is null until the view is created, so this only works from onViewCreated
        // onward.
        return getView().findViewById(R.id.vRecycler);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.getData();
    }

    @Override
    protected void onRefresh() {
        presenter.getApiData(true);
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }
}
