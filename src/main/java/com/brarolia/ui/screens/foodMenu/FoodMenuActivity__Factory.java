/*
 * Builds a FoodMenuActivity for Toothpick. The no-argument constructor creates the object, then
 * FoodMenuActivity__MemberInjector fills its fields from the scope passed to createInstance, which
 * getTargetScope returns unchanged.
 */
package com.brarolia.ui.screens.foodMenu;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class FoodMenuActivity__Factory implements Factory<FoodMenuActivity> {
  private MemberInjector<FoodMenuActivity> memberInjector = new FoodMenuActivity__MemberInjector();

  @Override public FoodMenuActivity createInstance(Scope scope) {
    scope = getTargetScope(scope);
    FoodMenuActivity foodMenuActivity = new FoodMenuActivity();
    // Injection happens after the constructor, so code in the constructor cannot rely on the
    // router.
    memberInjector.inject(foodMenuActivity, scope);
    return foodMenuActivity;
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
