/*
 * Builds a FoodNewOrderAdapter for Toothpick by calling its no-argument constructor. It has no
 * member injector and resolves nothing from the scope, so the adapter gets no injected
 * dependencies.
 */
package com.brarolia.ui.screens.foodNewOrder.adapters;

import toothpick.Factory;
import toothpick.Scope;

public final class FoodNewOrderAdapter__Factory implements Factory<FoodNewOrderAdapter> {

  /**
   * The scope argument is ignored, because the adapter needs nothing from it.
   */
  @Override public FoodNewOrderAdapter createInstance(Scope scope) {
    FoodNewOrderAdapter foodNewOrderAdapter = new FoodNewOrderAdapter();
    return foodNewOrderAdapter;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
