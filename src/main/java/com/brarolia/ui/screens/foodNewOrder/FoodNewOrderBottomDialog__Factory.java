/*
 * Creates FoodNewOrderBottomDialog objects for the Toothpick injection container. createInstance
 * calls the no-argument constructor and then passes the new dialog to its member injector, which
 * fills the dialog's fields from the same scope before the dialog is returned.
 */
package com.brarolia.ui.screens.foodNewOrder;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class FoodNewOrderBottomDialog__Factory implements Factory<FoodNewOrderBottomDialog> {
  private MemberInjector<FoodNewOrderBottomDialog> memberInjector =
      new FoodNewOrderBottomDialog__MemberInjector();

  @Override public FoodNewOrderBottomDialog createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Fields are set only after the constructor returns, so the dialog's constructor cannot use
    // presenterFactory or adapter yet.
    FoodNewOrderBottomDialog foodNewOrderBottomDialog = new FoodNewOrderBottomDialog();
    memberInjector.inject(foodNewOrderBottomDialog, targetScope);
    return foodNewOrderBottomDialog;
  }

  /**
   * The scope comes back unchanged, so dependencies resolve in whatever scope the caller supplied.
   */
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
