/*
 * Builds a StoreOrdersInteractor around a UserRepository taken from the scope passed in, which
 * getTargetScope returns unchanged. No scope or singleton annotation is reported, so each request
 * constructs a new interactor.
 */
package com.brarolia.ui.screens.store_orders.interactor;

import com.brarolia.data.repositories.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class StoreOrdersInteractor__Factory implements Factory<StoreOrdersInteractor> {
  @Override public StoreOrdersInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UserRepository userRepository = targetScope.getInstance(UserRepository.class);
    return new StoreOrdersInteractor(userRepository);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
