/*
 * Builds a FoodPaymentResultPresenter for Toothpick. Its only dependency is a BraroliaRouter,
 * looked up in the scope given to createInstance.
 */
package com.brarolia.ui.screens.foodCart.presenters;

import toothpick.Factory;
import toothpick.Scope;

public final class FoodPaymentResultPresenter__Factory implements Factory<FoodPaymentResultPresenter> {
  @Override public FoodPaymentResultPresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    com.brarolia.ui.navigation.cicerone.BraroliaRouter router = scope.getInstance(com.brarolia.ui.navigation.cicerone.BraroliaRouter.class);
    return new FoodPaymentResultPresenter(router);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Neither a scope annotation nor a singleton-in-scope flag is reported, so Toothpick does not
   * keep one shared presenter per scope.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
