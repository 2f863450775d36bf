/*
 * Builds FiltersPresenter for the Toothpick injector by taking StoreRepository from the scope it
 * is given; it creates a new instance on every request, since it reports no scope or singleton
 * annotation.
 */
package com.brarolia.ui.screens.store_category_filters.presenters;

import com.brarolia.data.repositories.StoreRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class FiltersPresenter__Factory implements Factory<FiltersPresenter> {
  @Override
  public FiltersPresenter createInstance(Scope scope) {
    StoreRepository repository = getTargetScope(scope).getInstance(StoreRepository.class);
    return new FiltersPresenter(repository);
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
