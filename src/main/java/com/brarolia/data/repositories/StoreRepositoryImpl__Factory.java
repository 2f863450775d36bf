/*
 * Toothpick factory that builds the store repository from the root scope's StoreApi,
 * PreferenceRepository and StoreCartRepository. The cart is resolved through its interface
 * binding, so the total-price logic reads whichever cart implementation the root scope provides.
 * The class is reported as scoped to the root.
 */
package com.brarolia.data.repositories;

import com.brarolia.data.api.StoreApi;

import toothpick.Factory;
import toothpick.Scope;

public final class StoreRepositoryImpl__Factory implements Factory<StoreRepositoryImpl> {

  @Override
  public StoreRepositoryImpl createInstance(Scope scope) {
    Scope localScope = getTargetScope(scope);
    StoreApi storeApi = localScope.getInstance(StoreApi.class);
    PreferenceRepository preferenceRepository = localScope.getInstance(PreferenceRepository.class);
    StoreCartRepository storeCartRepository = localScope.getInstance(StoreCartRepository.class);
    return new StoreRepositoryImpl(storeApi, preferenceRepository, storeCartRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
