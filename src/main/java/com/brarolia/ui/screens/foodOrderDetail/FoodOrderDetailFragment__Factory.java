/*
 * Creates FoodOrderDetailFragment objects for Toothpick. The fragment is built with its
 * no-argument constructor and then passed to its member injector in the scope given to
 * createInstance, which fills its inherited and its own fields.
 */
package com.brarolia.ui.screens.foodOrderDetail;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class FoodOrderDetailFragment__Factory implements Factory<FoodOrderDetailFragment> {
  private MemberInjector<FoodOrderDetailFragment> memberInjector = new FoodOrderDetailFragment__MemberInjector();

  @Override public FoodOrderDetailFragment createInstance(Scope scope) {
    Scope targetScope = this.getTargetScope(scope);
    // The constructor runs before injection, so presenter, adapter and base-class fields are unset
    // while it executes.
    FoodOrderDetailFragment foodOrderDetailFragment = new FoodOrderDetailFragment();
    this.memberInjector.inject(foodOrderDetailFragment, targetScope);
    return foodOrderDetailFragment;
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
