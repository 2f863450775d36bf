/*
 * Creates StoreCartAddressPresenter for Toothpick from four scope lookups: the profile, store cart
 * and user repositories plus the router, passed to the constructor in that order.
 */
package com.brarolia.ui.screens.storeCart.presenters;

import com.brarolia.data.repositories.ProfileRepository;
import com.brarolia.data.repositories.StoreCartRepository;
import com.brarolia.data.repositories.UserRepository;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class StoreCartAddressPresenter__Factory implements Factory<StoreCartAddressPresenter> {
  @Override
  @SuppressWarnings("unchecked")
  public StoreCartAddressPresenter createInstance(Scope scope) {
    // The scope is used as given; getTargetScope does not move to a parent or named scope.
    Scope targetScope = getTargetScope(scope);
    ProfileRepository param1 = targetScope.getInstance(ProfileRepository.class);
    StoreCartRepository param2 = targetScope.getInstance(StoreCartRepository.class);
    UserRepository param3 = targetScope.getInstance(UserRepository.class);
    BraroliaRouter param4 = targetScope.getInstance(BraroliaRouter.class);
    // A new presenter is returned on each call, with no member injection after construction.
    StoreCartAddressPresenter presenter = new StoreCartAddressPresenter(param1, param2, param3, param4);
    return presenter;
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
