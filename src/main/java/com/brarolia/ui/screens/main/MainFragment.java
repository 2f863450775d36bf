/*
 * Shows the main screen as a list: the recycler view is bound by id, the presenter and adapter are
 * injected, and loading begins once the view exists. Network-state listening starts in onCreate,
 * before any view is made. onViewCreated then enables the swipe offset and toolbar scrolling tied
 * to the recycler before asking the presenter for data.
 */
package com.brarolia.ui.screens.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.interfaces.Presenter;
import com.brarolia.ui.interfaces.Recycler;
import com.brarolia.ui.interfaces.RecyclerAdapter;
import com.brarolia.ui.screens.BaseBackgroundLoadingFragment;
import com.brarolia.ui.screens.main.adapters.MainAdapter;
import com.brarolia.ui.screens.main.presenters.MainPresenter;
import com.brarolia.utils.extensions.ViewExtensionsKt;

import javax.inject.Inject;

@Layout(id = R.layout.fragment_main, title = R.string.screen_main, fragmentId = "MAIN")
public class MainFragment extends BaseBackgroundLoadingFragment {

    public static final String TAG = "MainFragment";

    @Inject
    @Presenter
    MainPresenter presenter;

    @Inject
    @RecyclerAdapter
    MainAdapter adapter;

    @Recycler
    @BindView(R.id.posts_recycler_view)
    RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listenNetworkState();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        enableSwipeOffset();
        ViewExtensionsKt.enableToolbarScroll(recyclerView);
        // Requested last, so data is only asked for after the view setup above is in place.
        presenter.getData();
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

}
