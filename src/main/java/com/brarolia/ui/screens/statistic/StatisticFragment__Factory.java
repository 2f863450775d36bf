/*
 * Builds StatisticFragment for a Toothpick scope by creating a plain instance and then letting
 * StatisticFragment__MemberInjector fill its presenter and adapter from the same scope. Both scope
 * flags return false, so each createInstance call yields a new fragment.
 */
package com.brarolia.ui.screens.statistic;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class StatisticFragment__Factory implements Factory<com.brarolia.ui.screens.statistic.StatisticFragment> {
  @Override
  public com.brarolia.ui.screens.statistic.StatisticFragment createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    com.brarolia.ui.screens.statistic.StatisticFragment fragment = new com.brarolia.ui.screens.statistic.StatisticFragment();
    memberInjector.inject(fragment, targetScope);
    return fragment;
  }

  /**
   * One injector is kept per factory and reused for every instance; it has no fields of its own.
   */
  private MemberInjector<com.brarolia.ui.screens.statistic.StatisticFragment> memberInjector = new com.brarolia.ui.screens.statistic.StatisticFragment__MemberInjector();

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
