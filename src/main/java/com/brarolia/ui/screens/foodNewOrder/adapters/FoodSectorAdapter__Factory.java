/*
 * Builds a FoodSectorAdapter for Toothpick with its no-argument constructor. No fields are
 * injected and nothing is resolved from the scope.
 */
package com.brarolia.ui.screens.foodNewOrder.adapters;

import toothpick.Factory;
import toothpick.Scope;

public final class FoodSectorAdapter__Factory implements Factory<FoodSectorAdapter> {

  /**
   * Each call constructs a separate adapter, and the scope argument goes unused.
   */
  @Override public FoodSectorAdapter createInstance(Scope scope) {
    FoodSectorAdapter foodSectorAdapter = new FoodSectorAdapter();
    return foodSectorAdapter;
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
