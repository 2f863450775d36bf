/*
 * Shows the news feed as a vertical RecyclerView filled page by page by the injected
 * NewsPresenter. The first page is requested once the view exists; later pages arrive through
 * onPageSubLoad as the base fragment's scroll listener asks for them, and a refresh resets the
 * presenter to page 0 before the base refresh runs. Clearing data also resets
 * NewsFactory.lastDate, static state the factory keeps between loads.
 */
package com.brarolia.ui.screens.news;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.interfaces.Presenter;
import com.brarolia.ui.interfaces.Recycler;
import com.brarolia.ui.interfaces.RecyclerAdapter;
import com.brarolia.ui.screens.BaseFragment;
import com.brarolia.ui.screens.news.adapters.NewsAdapter;
import com.brarolia.ui.screens.news.factories.NewsFactory;
import com.brarolia.ui.screens.news.presenters.NewsPresenter;
import com.brarolia.utils.extensions.ViewExtensionsKt;

import javax.inject.Inject;

@Layout(fragmentId = "NEWS", id = R.layout.fragment_news, title = R.string.screen_news)
public class NewsFragment extends BaseFragment {
    @Recycler
    @BindView(R.id.news_recycler)
    RecyclerView recyclerView;

    @Inject
    @Presenter
    NewsPresenter presenter;

    @Inject
    @RecyclerAdapter
    NewsAdapter adapter;

    public static final String TAG = "NewsFragment";

    @Override
    public void onCreate (@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Started in onCreate rather than onViewCreated, so it is set up once per fragment
        // instance and not again for each new view.
        listenNetworkState();
    }

    @Override
    public void onViewCreated (View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // enable swipe offset
        enableSwipeOffset();

        // subload support
        LinearLayoutManager mgr = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // enableSubload gets the same manager that is installed on the list, so both work from one
        // layout state.
        enableSubload(recyclerView, mgr);
        recyclerView.setLayoutManager(mgr);

        // toolbar scrolling support
        ViewExtensionsKt.enableToolbarScroll(recyclerView);

        // request data
        presenter.setScrollListener(endlessScrollListener);
        presenter.getApiData(false);
    }

    @Override
    protected void onRefresh () {
        // Page and last-page flag are reset before super.onRefresh so the reload starts from page
        // 0 and further pages can be requested again.
        presenter.setPage(0);
        presenter.setLast(false);
        super.onRefresh();
    }

    @Override
    public String getFragmentTag () {
        return TAG;
    }

    @Override
    public void onPageSubLoad (int page) {
        presenter.setPage(page);
        presenter.getApiData(true);
    }

    @Override
    public void onClearData () {
        super.onClearData();
        // Reset with the list so the static value from the old feed does not carry into the next
        // load.
        NewsFactory.lastDate = null;
    }
}
