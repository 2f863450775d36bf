package com.brarolia.ui.screens.store_category.presenters;

import com.brarolia.data.repositories.StoreRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class StoreCategoryPresenter__Factory implements Factory<StoreCategoryPresenter> {
  @Override
  public StoreCategoryPresenter createInstance(Scope scope) {
    StoreRepository repository = getTargetScope(scope).getInstance(StoreRepository.class);
    return new StoreCategoryPresenter(repository);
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
