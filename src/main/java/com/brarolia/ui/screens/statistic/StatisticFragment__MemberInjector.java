/*
 * Fills the fragment's presenter and adapter fields from the given scope. This must happen before
 * onViewCreated, which calls presenter.getData.
 */
package com.brarolia.ui.screens.statistic;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class StatisticFragment__MemberInjector implements MemberInjector<com.brarolia.ui.screens.statistic.StatisticFragment> {
  @Override
  public void inject(com.brarolia.ui.screens.statistic.StatisticFragment target , Scope scope) {
    target.presenter = (com.brarolia.ui.screens.statistic.presenters.StatisticPresenter) scope.getInstance(com.brarolia.ui.screens.statistic.presenters.StatisticPresenter.class);
    target.adapter = (com.brarolia.ui.screens.statistic.adapters.StatisticAdapter) scope.getInstance(com.brarolia.ui.screens.statistic.adapters.StatisticAdapter.class);
  }
}
