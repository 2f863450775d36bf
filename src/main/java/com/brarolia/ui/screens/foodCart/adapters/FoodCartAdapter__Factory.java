/*
 * Creates a FoodCartAdapter with its no-argument constructor. It reads nothing from the scope and
 * never calls getTargetScope, so each call to createInstance returns a new adapter with no
 * dependencies.
 */
package com.brarolia.ui.screens.foodCart.adapters;

import toothpick.Factory;
import toothpick.Scope;

public final class FoodCartAdapter__Factory implements Factory<FoodCartAdapter> {
  @Override public FoodCartAdapter createInstance(Scope scope) {
    return new FoodCartAdapter();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
