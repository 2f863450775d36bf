/*
 * Creates FoodNewOrderFragment objects for Toothpick. The fragment is built with its no-argument
 * constructor, and then its member injector fills its fields from the target scope, which here is
 * always the scope that was passed in.
 */
package com.brarolia.ui.screens.foodNewOrder;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class FoodNewOrderFragment__Factory implements Factory<FoodNewOrderFragment> {
  private MemberInjector<FoodNewOrderFragment> memberInjector =
      new FoodNewOrderFragment__MemberInjector();

  @Override public FoodNewOrderFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The constructor runs before injection, so adapter and foodPresenter are still unset inside
    // it.
    FoodNewOrderFragment foodNewOrderFragment = new FoodNewOrderFragment();
    memberInjector.inject(foodNewOrderFragment, targetScope);
    return foodNewOrderFragment;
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
