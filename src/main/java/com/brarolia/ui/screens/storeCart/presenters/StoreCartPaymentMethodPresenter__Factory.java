/*
 * Builds StoreCartPaymentMethodPresenter for Toothpick from the store cart repository and the
 * router in the scope, in constructor order.
 */
package com.brarolia.ui.screens.storeCart.presenters;

import com.brarolia.data.repositories.StoreCartRepository;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class StoreCartPaymentMethodPresenter__Factory implements Factory<StoreCartPaymentMethodPresenter> {
  @Override
  @SuppressWarnings("unchecked")
  public StoreCartPaymentMethodPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    StoreCartRepository param1 = targetScope.getInstance(StoreCartRepository.class);
    BraroliaRouter param2 = targetScope.getInstance(BraroliaRouter.class);
    // A new instance is returned on each call; the presenter has no member injection step.
    StoreCartPaymentMethodPresenter presenter = new StoreCartPaymentMethodPresenter(param1, param2);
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
   * Resolves in the caller's scope, with no scope or singleton flag set.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
