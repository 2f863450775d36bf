/*
 * Store search screen that shows results in a two-column grid, filtered by the text typed into the
 * main activity's toolbar search view. On resume it attaches a query listener. Text of three or
 * more characters is written into one reusable FilterModel, which goes to the injected presenter
 * with paging reset to page 0. Shorter text clears the list. onViewCreated sets up the grid and
 * paging and shares the scroll listener with the presenter. onPageSubLoad, onClearData and
 * onRefresh keep the presenter's page and last flag in step with the list.
 */
package com.brarolia.ui.screens.store_search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.data.PostId;
import com.brarolia.ui.customViews.ToolbarSearchView;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.interfaces.Presenter;
import com.brarolia.ui.interfaces.Recycler;
import com.brarolia.ui.interfaces.RecyclerAdapter;
import com.brarolia.ui.screens.BaseFragment;
import com.brarolia.ui.screens.BasePresenter;
import com.brarolia.ui.screens.Decorators;
import com.brarolia.ui.screens.root.MainActivity;
import com.brarolia.ui.screens.store_category_filters.models.FilterModel;
import com.brarolia.ui.screens.store_search.presenters.StoreSearchPresenter;

import javax.inject.Inject;

@Layout(id = R.layout.fragment_search, canChangeActivityTitle = false)
public class StoreSearchFragment extends BaseFragment {
    private static final String TAG = StoreSearchFragment.class.getSimpleName();

    @Inject
    @Presenter
    StoreSearchPresenter presenter;
    @Inject
    @RecyclerAdapter
    StoreSearchAdapter adapter;
    @BindView(com.brarolia.mobile.R.id.results_recycler)
    @Recycler
    RecyclerView recyclerView;

    private FilterModel filter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A single FilterModel per fragment, created here and updated by every query; this class
        // only ever sets its title.
        filter = new FilterModel();
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Two spans per row, vertical, not reversed.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (recyclerAdapter != null) {
                    // The view type comes from the inherited recyclerAdapter at this position.
                    int type = recyclerAdapter.getItemViewType(position);
                    // product items take one column, type 35 spans the full row
                    switch (type) {
                        case PostId.STORE_PRODUCT:
                            return 1;
                        case PostId.SCROLL_LOAD_POST:
                            return 2;
                        default:
                            return -1;
                    }
                } else
                    return -1;
            }
        });

        // The same grid layout manager is handed to enableSubload and then set on the
        // RecyclerView.
        enableSubload(recyclerView, layoutManager);
        recyclerView.setLayoutManager(layoutManager);
        // Turning off nested scrolling stops the list from passing its scrolls to a
        // nested-scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.addItemDecoration(
                Decorators.getInstance(getActivity()).getStoreSubcatDecorator());

        // The presenter receives the base class's endlessScrollListener.
        presenter.setScrollListener(endlessScrollListener);

    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        // The listener is attached only when the host is MainActivity and it has a search view;
        // otherwise typing does not reach this screen.
        if (activity != null && activity instanceof MainActivity) {
            ToolbarSearchView searchView = ((MainActivity) activity).getSearchView();
            if (searchView != null) {
                searchView.setOnQueryTextListener(new ToolbarSearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        // Submitting does nothing here; results come only from text changes.
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // For example, "ab" (2 characters) clears the list, while "abc" starts a
                        // search.
                        if (newText.length() < 3) {
                            onClearData();
                        } else {
                            filter.setTitle(newText);
                            // Each new query starts again at page 0 with the last flag reset, so
                            // paging from an earlier query does not carry over.
                            presenter.setLast(false);
                            presenter.setPage(0);
                            presenter.setFilter(filter);
                            // needClear is true only when the adapter already holds posts; an
                            // empty list passes false.
                            boolean needClear = !recyclerAdapter.getPostModels().isEmpty();
                            presenter.getApiData(needClear);
                        }
                        return false;
                    }
                });
            }
        }
    }

    @Override
    public void onClearData() {
        // The subload listener is cleared and any error hidden, then paging is reset before the
        // base class clears the data.
        clearSubLoadListener();
        hideError();
        presenter.setPage(0);
        presenter.setLast(false);
        super.onClearData();
    }

    @Override
    public void onPageSubLoad(int page) {
        // The page number asked for by subloading is stored on the presenter before the request,
        // which always passes true.
        presenter.setPage(page);
        presenter.getApiData(true);
    }

    @Override
    protected void onRefresh() {
        // Refresh restarts from the first page with the last flag reset before the base refresh
        // runs.
        presenter.setPage(0);
        presenter.setLast(false);
        super.onRefresh();
    }

    @Override
    public String getFragmentId() {
        return null;
    }

    /**
     * The tag is the class's simple name, while getFragmentId returns null.
     */
    @Override
    public String getFragmentTag() {
        return TAG;
    }
}
