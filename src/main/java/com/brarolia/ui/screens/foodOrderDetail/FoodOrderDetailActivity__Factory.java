/*
 * Creates FoodOrderDetailActivity objects for Toothpick. createInstance constructs the activity
 * with its no-argument constructor and then runs its member injector in the scope passed in, which
 * fills the base-class fields and the router.
 */
package com.brarolia.ui.screens.foodOrderDetail;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class FoodOrderDetailActivity__Factory implements Factory<FoodOrderDetailActivity> {
  private MemberInjector<FoodOrderDetailActivity> memberInjector = new FoodOrderDetailActivity__MemberInjector();

  @Override public FoodOrderDetailActivity createInstance(Scope scope) {
    Scope targetScope = this.getTargetScope(scope);
    // Injection follows construction, so the activity's constructor cannot use the router or
    // base-class fields.
    FoodOrderDetailActivity foodOrderDetailActivity = new FoodOrderDetailActivity();
    this.memberInjector.inject(foodOrderDetailActivity, targetScope);
    return foodOrderDetailActivity;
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
