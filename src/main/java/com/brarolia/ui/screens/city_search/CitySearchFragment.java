/*
 * Shows suggestions for the text typed into the host activity's toolbar search. The searchField
 * argument is handed to CitySearchPresenter once the view exists. After that, each text change
 * goes to the presenter, which either clears the list on empty text or requests matches from the
 * API. The injected CitySearchAdapter shows the results in the vRecycler list.
 */
package com.brarolia.ui.screens.city_search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.brarolia.R;
import com.brarolia.ui.customViews.ToolbarSearchView;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.interfaces.Presenter;
import com.brarolia.ui.interfaces.RecyclerAdapter;
import com.brarolia.ui.screens.BaseActivity;
import com.brarolia.ui.screens.BaseFragment;
import com.brarolia.ui.screens.city_search.adapters.CitySearchAdapter;
import com.brarolia.ui.screens.city_search.presenters.CitySearchPresenter;

import javax.inject.Inject;

/**
 * Suggestions for the text typed in the host's toolbar search; searchField picks what is searched
 * (delivery city, region or city of an address).
 */
@FragmentWithArgs
@Layout(id = R.layout.city_search_fragment, canChangeActivityTitle = false)
public class CitySearchFragment extends BaseFragment {
    private static final String TAG = CitySearchFragment.class.getSimpleName();

    @Arg
    String searchField;

    @Inject
    @Presenter
    CitySearchPresenter searchPresenter;

    @Inject
    @RecyclerAdapter
    CitySearchAdapter adapter;

    @Override
    public RecyclerView declareRecycler() {
        // Uses getView(), so it finds the list only once the fragment's view exists.
        return getView().findViewById(R.id.vRecycler);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base setup and before onResume installs the text listener, so the
        // presenter knows which field to search before the first change arrives.
        searchPresenter.setSearchField(searchField);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without an activity or a toolbar search view the fragment installs no listener, and the
        // list is not driven by typing.
        BaseActivity activity = activity();
        ToolbarSearchView searchView = activity == null ? null : activity.getSearchView();
        if (searchView == null) return;
        // Installed on every resume, so the toolbar search feeds this presenter whenever the
        // fragment is back on screen.
        searchView.setOnQueryTextListener(new ToolbarSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submit does nothing here; only typed changes drive the search.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The text is stored before the branch, so even an empty query reaches the
                // presenter. For example, deleting the last letter stores "" and calls onClearData
                // instead of making an API request.
                searchPresenter.setInputText(newText);
                if (newText.isEmpty()) onClearData();
                else searchPresenter.getApiData(false);
                return false;
            }
        });
    }

    /**
     * Changes only the field; the presenter gets the new value on the next onViewCreated.
     */
    public void setSearchField(String searchField) {
        this.searchField = searchField;
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }
}
