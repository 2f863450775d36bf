/*
 * Builds a FoodCartPaymentPresenter for Toothpick. A BraroliaRouter and a ResRepo are resolved
 * from the given scope and passed to the presenter's constructor.
 */
package com.brarolia.ui.screens.foodCart.presenters;

import toothpick.Factory;
import toothpick.Scope;

public final class FoodCartPaymentPresenter__Factory implements Factory<FoodCartPaymentPresenter> {
  @Override public FoodCartPaymentPresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    com.brarolia.ui.navigation.cicerone.BraroliaRouter router = scope.getInstance(com.brarolia.ui.navigation.cicerone.BraroliaRouter.class);
    com.brarolia.data.repositories.ResRepo resources = scope.getInstance(com.brarolia.data.repositories.ResRepo.class);
    // Arguments follow the constructor's order, router and then resources. If the constructor's
    // parameters change, this call must change to match.
    return new FoodCartPaymentPresenter(router,resources);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so Toothpick treats the presenter as unscoped and keeps no single
   * instance of it per scope.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
