/*
 * Creates StorePaymentPresenter for Toothpick with a router, a ResRepo and a StoreInteractor taken
 * from the scope in that order.
 */
package com.brarolia.ui.screens.storeCart.presenters;

import com.brarolia.data.repositories.ResRepo;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.storeCart.interactors.StoreInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class StorePaymentPresenter__Factory implements Factory<StorePaymentPresenter> {
  @Override
  @SuppressWarnings("unchecked")
  public StorePaymentPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BraroliaRouter param1 = targetScope.getInstance(BraroliaRouter.class);
    ResRepo param2 = targetScope.getInstance(ResRepo.class);
    StoreInteractor param3 = targetScope.getInstance(StoreInteractor.class);
    // The order differs from the delivery method factory, where StoreInteractor comes before
    // ResRepo, so the two constructors are not interchangeable.
    StorePaymentPresenter presenter = new StorePaymentPresenter(param1, param2, param3);
    return presenter;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * False flags mean no scope binding or singleton reuse; getTargetScope hands back the caller's
   * scope.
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
