/*
 * Builds a FoodMenuFragment for Toothpick. The no-argument constructor creates it, then
 * FoodMenuFragment__MemberInjector sets its presenter and adapter from the same scope, so neither
 * field is usable before createInstance returns.
 */
package com.brarolia.ui.screens.foodMenu;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class FoodMenuFragment__Factory implements Factory<FoodMenuFragment> {
  private MemberInjector<FoodMenuFragment> memberInjector = new FoodMenuFragment__MemberInjector();

  @Override public FoodMenuFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    FoodMenuFragment foodMenuFragment = new FoodMenuFragment();
    memberInjector.inject(foodMenuFragment, scope);
    return foodMenuFragment;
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
