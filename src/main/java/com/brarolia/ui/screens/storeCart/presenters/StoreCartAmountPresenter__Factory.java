/*
 * Supplies StoreCartAmountPresenter to Toothpick by resolving six dependencies from one scope and
 * passing them by position to the constructor.
 */
package com.brarolia.ui.screens.storeCart.presenters;

import com.brarolia.data.repositories.PreferenceRepository;
import com.brarolia.data.repositories.ProfileRepository;
import com.brarolia.data.repositories.StoreCartRepository;
import com.brarolia.data.repositories.StoreRepository;
import com.brarolia.data.repositories.UserRepository;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class StoreCartAmountPresenter__Factory implements Factory<StoreCartAmountPresenter> {
  @Override
  @SuppressWarnings("unchecked")
  public StoreCartAmountPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups follow constructor parameter order: store cart, store, profile, user and preference
    // repositories, then the router.
    StoreCartRepository param1 = targetScope.getInstance(StoreCartRepository.class);
    StoreRepository param2 = targetScope.getInstance(StoreRepository.class);
    ProfileRepository param3 = targetScope.getInstance(ProfileRepository.class);
    UserRepository param4 = targetScope.getInstance(UserRepository.class);
    PreferenceRepository param5 = targetScope.getInstance(PreferenceRepository.class);
    BraroliaRouter param6 = targetScope.getInstance(BraroliaRouter.class);
    StoreCartAmountPresenter presenter = new StoreCartAmountPresenter(param1, param2, param3, param4, param5, param6);
    return presenter;
  }

  /**
   * hasScopeAnnotation and hasProvidesSingletonInScopeAnnotation both report false, so the
   * presenter is neither tied to nor cached in a scope. getTargetScope keeps the caller's scope.
   */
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
