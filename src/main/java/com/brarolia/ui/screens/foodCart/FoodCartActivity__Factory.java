/*
 * Builds a FoodCartActivity for the Toothpick injector. createInstance calls the no-argument
 * constructor, then passes the new object to FoodCartActivity__MemberInjector so its fields are
 * filled from the scope it was given.
 */
package com.brarolia.ui.screens.foodCart;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class FoodCartActivity__Factory implements Factory<FoodCartActivity> {
  private MemberInjector<FoodCartActivity> memberInjector = new FoodCartActivity__MemberInjector();

  @Override public FoodCartActivity createInstance(Scope scope) {
    scope = getTargetScope(scope);
    FoodCartActivity foodCartActivity = new FoodCartActivity();
    // Fields are set only after construction, so the activity's constructor must not read them.
    memberInjector.inject(foodCartActivity, scope);
    return foodCartActivity;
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
