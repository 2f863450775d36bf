/*
 * Builds StoreInteractor for Toothpick by resolving StoreCartRepository and StoreRepository from
 * the scope and passing them to its constructor in that order.
 */
package com.brarolia.ui.screens.storeCart.interactors;

import toothpick.Factory;
import toothpick.Scope;

public final class StoreInteractor__Factory implements Factory<StoreInteractor> {
  @Override public StoreInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.brarolia.data.repositories.StoreCartRepository param1 = targetScope.getInstance(com.brarolia.data.repositories.StoreCartRepository.class);
    com.brarolia.data.repositories.StoreRepository param2 = targetScope.getInstance(com.brarolia.data.repositories.StoreRepository.class);
    // Argument order must match the constructor: cart repository first, store repository second.
    StoreInteractor storeInteractor = new StoreInteractor(param1, param2);
    return storeInteractor;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No scope annotation, so each request yields a new interactor; the repositories come from
   * whatever the scope binds them to.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
