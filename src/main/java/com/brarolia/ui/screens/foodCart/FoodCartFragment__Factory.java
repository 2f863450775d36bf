/*
 * Builds a FoodCartFragment for Toothpick in two steps: the no-argument constructor, then
 * FoodCartFragment__MemberInjector. The fragment's adapter and presenter fields are filled from
 * the same scope that was passed to createInstance.
 */
package com.brarolia.ui.screens.foodCart;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class FoodCartFragment__Factory implements Factory<FoodCartFragment> {
  private MemberInjector<FoodCartFragment> memberInjector = new FoodCartFragment__MemberInjector();

  @Override public FoodCartFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    FoodCartFragment foodCartFragment = new FoodCartFragment();
    // Until this call returns, the adapter and presenter fields are still null.
    memberInjector.inject(foodCartFragment, scope);
    return foodCartFragment;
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
