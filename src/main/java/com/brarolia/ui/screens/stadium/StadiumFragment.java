/*
 * Shows the stadium screen as a list. The layout, title and fragment id come from the Layout
 * annotation, the presenter and adapter are injected, and the recycler is bound to the layout's
 * stadion_recycler view. Creating the fragment starts listening to network state. Once its view
 * exists, the fragment sets up the swipe offset and toolbar scrolling and then asks the presenter
 * for data.
 */
package com.brarolia.ui.screens.stadium;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.interfaces.Presenter;
import com.brarolia.ui.interfaces.Recycler;
import com.brarolia.ui.interfaces.RecyclerAdapter;
import com.brarolia.ui.screens.BaseBackgroundLoadingFragment;
import com.brarolia.ui.screens.stadium.presenters.StadiumPresenter;
import com.brarolia.ui.screens.stadium.views.StadiumAdapter;
import com.brarolia.utils.extensions.ViewExtensionsKt;

import javax.inject.Inject;

@Layout(id = R.layout.fragment_stadion,
        title = R.string.screen_stadium,
        fragmentId = "STADION")
public class StadiumFragment extends BaseBackgroundLoadingFragment {

    public static final String TAG = "StadiumFragment";

    @Inject
    @Presenter
    StadiumPresenter presenter;
    @Inject
    @RecyclerAdapter
    StadiumAdapter adapter;

    @BindView(R.id.stadion_recycler)
    @Recycler
    RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listenNetworkState();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        enableSwipeOffset();
        ViewExtensionsKt.enableToolbarScroll(recyclerView);
        // Data is requested last, after the swipe and scroll setup, and again on every view
        // creation, so a recreated view starts a new load.
        presenter.getData();
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }
}
