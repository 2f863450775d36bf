package com.brarolia.ui.screens.store_category;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.brarolia.R;
import com.brarolia.data.PostId;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.interfaces.Presenter;
import com.brarolia.ui.interfaces.RecyclerAdapter;
import com.brarolia.ui.screens.BaseFragment;
import com.brarolia.ui.screens.Decorators;
import com.brarolia.ui.screens.store_category.adapters.SubCatAdapter;
import com.brarolia.ui.screens.store_category.models.StoreCategory;
import com.brarolia.ui.screens.store_category_filters.models.FilterModel;
import com.brarolia.ui.screens.store_search.presenters.StoreSearchPresenter;

import javax.inject.Inject;

/**
 * Paged product grid of one store category, filtered by the category's filter.
 */
@FragmentWithArgs
@Layout(id = R.layout.store_sub_cat_fragment, canChangeActivityTitle = false)
public class StoreSubCatFragment extends BaseFragment {

    @Arg(bundler = ParcelerArgsBundler.class)
    StoreCategory category;

    @Inject
    @Presenter
    StoreSearchPresenter presenter;

    @Inject
    @RecyclerAdapter
    SubCatAdapter adapter;

    @Override
    public RecyclerView declareRecycler() {
        return getView().findViewById(R.id.vRecycler);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recycler = view.findViewById(R.id.vRecycler);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        // Products take one column, the page loader the whole row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getItemViewType(position) == PostId.STORE_PRODUCT ? 1 : 2;
            }
        });
        enableSubload(recycler, layoutManager);
        recycler.setLayoutManager(layoutManager);
        recycler.addItemDecoration(Decorators.getInstance(getActivity()).getStoreSubcatDecorator());
        presenter.setScrollListener(endlessScrollListener);
        presenter.setFilter(category.getFilter());
        presenter.getApiData(false);
    }

    public StoreCategory getCategory() {
        return category;
    }

    public void setFilter(FilterModel filter) {
        category.setFilter(filter);
        presenter.setFilter(filter);
        onClearData();
        presenter.getApiData(false);
    }

    @Override
    public void onClearData() {
        clearSubLoadListener();
        hideError();
        presenter.setPage(0);
        presenter.setLast(false);
        super.onClearData();
    }

    @Override
    public void onPageSubLoad(int page) {
        presenter.setPage(page);
        presenter.getApiData(true);
    }

    @Override
    protected void onRefresh() {
        presenter.setPage(0);
        presenter.setLast(false);
        super.onRefresh();
    }
}
