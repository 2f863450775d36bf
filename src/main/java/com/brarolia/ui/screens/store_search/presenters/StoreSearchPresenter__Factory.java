/*
 * Builds a StoreSearchPresenter for the Toothpick injector by taking StoreRepository from the
 * given scope. Each call creates a new instance, because the factory reports no scope or singleton
 * annotation and uses the passed scope as the target.
 */
package com.brarolia.ui.screens.store_search.presenters;

import com.brarolia.data.repositories.StoreRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class StoreSearchPresenter__Factory implements Factory<StoreSearchPresenter> {
  @Override
  public StoreSearchPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    StoreRepository p1 = targetScope.getInstance(StoreRepository.class);
    return new StoreSearchPresenter(p1);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
