/*
 * Shows the video screen as a recycler list with an injected presenter and adapter and a
 * RecyclerView bound from the layout, then asks the presenter for data once the view exists. The
 * @Layout annotation supplies the layout, the title string and the "VIDEO" fragment id.
 * Network-state listening starts in onCreate, before any view is built.
 */
package com.brarolia.ui.screens.video;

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
import com.brarolia.ui.screens.video.adapters.VideoAdapter;
import com.brarolia.ui.screens.video.presenters.VideoFragmentPresenter;
import com.brarolia.utils.extensions.ViewExtensionsKt;

import javax.inject.Inject;

@Layout(id = R.layout.fragment_video_main,
        title = R.string.screen_video,
        fragmentId = "VIDEO")
public class VideoFragment extends BaseBackgroundLoadingFragment {

    /**
     * Plain class name, returned from getFragmentTag to identify this fragment.
     */
    public static final String TAG = VideoFragment.class.getSimpleName();

    @Presenter
    @Inject
    VideoFragmentPresenter presenter;
    @RecyclerAdapter
    @Inject
    VideoAdapter adapter;

    @Recycler
    @BindView(R.id.video_recycler_view)
    RecyclerView recyclerView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listenNetworkState();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Swipe offset and toolbar scrolling are set up before getData, so the list is already
        // configured when data arrives. The toolbar call needs the bound recyclerView.
        enableSwipeOffset();
        ViewExtensionsKt.enableToolbarScroll(recyclerView);
        presenter.getData();
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }
}
