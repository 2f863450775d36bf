/*
 * Toothpick factory that builds a StorePresenter by taking both repositories from the scope it is
 * given. It reports no scope or singleton annotation and uses the passed scope as its target, so
 * each createInstance call constructs a new presenter.
 */
package com.brarolia.ui.screens.store.presenters;

import com.brarolia.data.repositories.CashRepository;
import com.brarolia.data.repositories.StoreRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class StorePresenter__Factory implements Factory<StorePresenter> {

  @Override public StorePresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    StoreRepository repository = targetScope.getInstance(StoreRepository.class);
    CashRepository cashRepository = targetScope.getInstance(CashRepository.class);
    return new StorePresenter(repository, cashRepository);
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
