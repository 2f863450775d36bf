/*
 * Supplies StoreCartPresenter to Toothpick with the same two dependencies as the payment method
 * factory: the store cart repository, then the router.
 */
package com.brarolia.ui.screens.storeCart.presenters;

import com.brarolia.data.repositories.StoreCartRepository;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class StoreCartPresenter__Factory implements Factory<StoreCartPresenter> {
  @Override
  @SuppressWarnings("unchecked")
  public StoreCartPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    StoreCartRepository param1 = targetScope.getInstance(StoreCartRepository.class);
    BraroliaRouter param2 = targetScope.getInstance(BraroliaRouter.class);
    // Each call constructs a separate presenter; nothing is cached here or injected afterwards.
    StoreCartPresenter presenter = new StoreCartPresenter(param1, param2);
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

  /**
   * Dependencies come from the requesting scope itself.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
