/*
 * Creates a FoodMenuAdapter with its no-argument constructor. It takes nothing from the scope, so
 * each createInstance call returns a new adapter with no dependencies.
 */
package com.brarolia.ui.screens.foodMenu.adapter;

import toothpick.Factory;
import toothpick.Scope;

public final class FoodMenuAdapter__Factory implements Factory<FoodMenuAdapter> {
  @Override public FoodMenuAdapter createInstance(Scope scope) {
    return new FoodMenuAdapter();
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
