/*
 * Creates StoreCartDeliveryMethodPresenter for Toothpick from a router, a StoreInteractor and a
 * ResRepo taken from the scope, in that constructor order.
 */
package com.brarolia.ui.screens.storeCart.presenters;

import com.brarolia.data.repositories.ResRepo;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.storeCart.interactors.StoreInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class StoreCartDeliveryMethodPresenter__Factory implements Factory<StoreCartDeliveryMethodPresenter> {
  @Override
  @SuppressWarnings("unchecked")
  public StoreCartDeliveryMethodPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BraroliaRouter param1 = targetScope.getInstance(BraroliaRouter.class);
    StoreInteractor param2 = targetScope.getInstance(StoreInteractor.class);
    ResRepo param3 = targetScope.getInstance(ResRepo.class);
    // The router comes first and ResRepo last. Each call returns a fresh presenter with nothing
    // injected afterwards.
    StoreCartDeliveryMethodPresenter presenter = new StoreCartDeliveryMethodPresenter(param1, param2, param3);
    return presenter;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * The presenter is not cached as a scope singleton, so repeated requests give separate
   * presenters.
   */
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
