/*
 * Toothpick factory for CitySearchPresenter: createInstance asks the caller's scope for a
 * StoreRepository and then a UserRepository and passes them to the package-private constructor.
 * Both scope-annotation checks return false, and the target scope is the caller's own.
 */
package com.brarolia.ui.screens.city_search.presenters;

import toothpick.Factory;
import toothpick.Scope;

public final class CitySearchPresenter__Factory implements Factory<CitySearchPresenter> {
  @Override public CitySearchPresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    com.brarolia.data.repositories.StoreRepository storeRepository = scope.getInstance(com.brarolia.data.repositories.StoreRepository.class);
    com.brarolia.data.repositories.UserRepository userRepository = scope.getInstance(com.brarolia.data.repositories.UserRepository.class);
    return new CitySearchPresenter(storeRepository, userRepository);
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
