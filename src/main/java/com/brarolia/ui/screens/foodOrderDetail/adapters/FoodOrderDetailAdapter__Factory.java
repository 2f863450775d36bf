/*
 * Toothpick factory that builds a FoodOrderDetailAdapter with its no-argument constructor and
 * takes nothing from the scope.
 */
package com.brarolia.ui.screens.foodOrderDetail.adapters;

import toothpick.Factory;
import toothpick.Scope;

public final class FoodOrderDetailAdapter__Factory implements Factory<FoodOrderDetailAdapter> {
  @Override
  public FoodOrderDetailAdapter createInstance(Scope scope) {
    FoodOrderDetailAdapter foodOrderDetailAdapter = new FoodOrderDetailAdapter();
    return foodOrderDetailAdapter;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The given scope is used as is, and both annotation checks return false, so these flags tie
    // the adapter to no particular scope.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
