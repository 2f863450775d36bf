/*
 * Fills the fields of a FoodMenuActivity from a Toothpick scope. BaseActivity__MemberInjector sets
 * the base-class fields first, and the router specific to this class is set after them.
 */
package com.brarolia.ui.screens.foodMenu;

import com.brarolia.ui.screens.BaseActivity__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class FoodMenuActivity__MemberInjector implements MemberInjector<FoodMenuActivity> {
  private MemberInjector superMemberInjector = new BaseActivity__MemberInjector();

  @Override public void inject(FoodMenuActivity target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.router = scope.getInstance(com.brarolia.ui.navigation.cicerone.BraroliaRouter.class);
  }
}
