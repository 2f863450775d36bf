/*
 * Builds StorePaymentResultPresenter for Toothpick with only the router from the scope.
 */
package com.brarolia.ui.screens.storeCart.presenters;

import com.brarolia.ui.navigation.cicerone.BraroliaRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class StorePaymentResultPresenter__Factory implements Factory<StorePaymentResultPresenter> {
  @Override
  @SuppressWarnings("unchecked")
  public StorePaymentResultPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BraroliaRouter param1 = targetScope.getInstance(BraroliaRouter.class);
    // The router is the sole constructor argument, and a new presenter is returned on every call.
    StorePaymentResultPresenter presenter = new StorePaymentResultPresenter(param1);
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
   * Lookups stay in the passed scope, and no scope or singleton annotation is reported.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
