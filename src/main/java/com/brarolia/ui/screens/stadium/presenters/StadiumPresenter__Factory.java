/*
 * Builds StadiumPresenter for Toothpick. createInstance resolves ApiRepository and CashRepository
 * from the given scope and passes them to the constructor. Both annotation flags return false and
 * getTargetScope returns the scope unchanged, so each createInstance call constructs a new
 * presenter.
 */
package com.brarolia.ui.screens.stadium.presenters;

import com.brarolia.data.repositories.ApiRepository;
import com.brarolia.data.repositories.CashRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class StadiumPresenter__Factory implements Factory<StadiumPresenter> {
  @Override public StadiumPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ApiRepository apiRepository = targetScope.getInstance(ApiRepository.class);
    CashRepository cashRepository = targetScope.getInstance(CashRepository.class);
    StadiumPresenter stadiumPresenter = new StadiumPresenter(apiRepository, cashRepository);
    return stadiumPresenter;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
