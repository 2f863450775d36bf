/*
 * Toothpick factory that builds a StatisticPresenter by taking its ApiRepository and
 * CashRepository from the scope it is asked to inject from. With no scope or singleton annotation,
 * each request yields a new presenter resolved in the caller's own scope.
 */
package com.brarolia.ui.screens.statistic.presenters;

import com.brarolia.data.repositories.ApiRepository;
import com.brarolia.data.repositories.CashRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class StatisticPresenter__Factory implements Factory<StatisticPresenter> {
  @Override
  public StatisticPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ApiRepository apiRepository = targetScope.getInstance(ApiRepository.class);
    CashRepository cashRepository = targetScope.getInstance(CashRepository.class);
    return new StatisticPresenter(apiRepository, cashRepository);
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
