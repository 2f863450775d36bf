/*
 * Creates a StatisticAdapter for Toothpick through the package-private constructor. No scope or
 * singleton flag is set, so every call returns a new adapter, and no members need injecting
 * afterwards.
 */
package com.brarolia.ui.screens.statistic.adapters;

import toothpick.Factory;
import toothpick.Scope;

public final class StatisticAdapter__Factory implements Factory<com.brarolia.ui.screens.statistic.adapters.StatisticAdapter> {
  @Override
  public com.brarolia.ui.screens.statistic.adapters.StatisticAdapter createInstance(Scope scope) {
    com.brarolia.ui.screens.statistic.adapters.StatisticAdapter statisticAdapter = new com.brarolia.ui.screens.statistic.adapters.StatisticAdapter();
    return statisticAdapter;
  }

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
