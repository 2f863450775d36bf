/*
 * Shows team statistics in a RecyclerView. StatisticFragment__Factory builds it and injects the
 * presenter and adapter, and the view binding fills recyclerView once the layout exists. On
 * creation it starts listening to network state. After its view is created it turns on the swipe
 * offset, ties toolbar scrolling to the list and asks the presenter for data.
 */
package com.brarolia.ui.screens.statistic;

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
import com.brarolia.ui.screens.statistic.adapters.StatisticAdapter;
import com.brarolia.ui.screens.statistic.presenters.StatisticPresenter;
import com.brarolia.utils.extensions.ViewExtensionsKt;

import javax.inject.Inject;

/**
 * Статистика команды
 */

@Layout(id = R.layout.fragment_statistic,
    title = R.string.screen_match_center,
    fragmentId = "STATISTIC")
public class StatisticFragment extends BaseBackgroundLoadingFragment {

  /**
   * getFragmentTag returns this, so the fragment's tag is its simple class name.
   */
  public static final String TAG = StatisticFragment.class.getSimpleName();

  @Presenter
  @Inject
  StatisticPresenter presenter;

  @Recycler
  @BindView(R.id.statistic_recycler)
  RecyclerView recyclerView;

  @RecyclerAdapter
  @Inject
  StatisticAdapter adapter;

  @Override
  public String getFragmentTag() {
    return TAG;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    listenNetworkState();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    enableSwipeOffset();
    ViewExtensionsKt.enableToolbarScroll(recyclerView);
    // onViewCreated runs each time the view is rebuilt, for example on return from the back stack,
    // so data is requested again each time.
    presenter.getData();
  }

}
