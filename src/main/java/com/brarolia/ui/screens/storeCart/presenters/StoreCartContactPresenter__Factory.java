/*
 * Makes StoreCartContactPresenter for Toothpick, taking the profile, store cart and user
 * repositories and the router from the scope in that constructor order.
 */
package com.brarolia.ui.screens.storeCart.presenters;

import com.brarolia.data.repositories.ProfileRepository;
import com.brarolia.data.repositories.StoreCartRepository;
import com.brarolia.data.repositories.UserRepository;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class StoreCartContactPresenter__Factory implements Factory<StoreCartContactPresenter> {
  @Override
  @SuppressWarnings("unchecked")
  public StoreCartContactPresenter createInstance(Scope scope) {
    // Uses the incoming scope directly, since getTargetScope returns it as is.
    Scope targetScope = getTargetScope(scope);
    ProfileRepository param1 = targetScope.getInstance(ProfileRepository.class);
    StoreCartRepository param2 = targetScope.getInstance(StoreCartRepository.class);
    UserRepository param3 = targetScope.getInstance(UserRepository.class);
    BraroliaRouter param4 = targetScope.getInstance(BraroliaRouter.class);
    // Same dependency set and order as the address factory; each call yields a distinct presenter.
    StoreCartContactPresenter presenter = new StoreCartContactPresenter(param1, param2, param3, param4);
    return presenter;
  }

  /**
   * False here means the presenter class carries no scope annotation for Toothpick to honor.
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
