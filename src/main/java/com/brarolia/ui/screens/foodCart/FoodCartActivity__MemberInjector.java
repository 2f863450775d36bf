/*
 * Fills the injected fields of a FoodCartActivity from a Toothpick scope.
 * BaseActivity__MemberInjector runs first, so the parent class's fields are set before the router
 * field that belongs to this class.
 */
package com.brarolia.ui.screens.foodCart;

import com.brarolia.ui.screens.BaseActivity__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class FoodCartActivity__MemberInjector implements MemberInjector<FoodCartActivity> {
  private MemberInjector superMemberInjector = new BaseActivity__MemberInjector();

  @Override public void inject(FoodCartActivity target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.router = scope.getInstance(com.brarolia.ui.navigation.cicerone.BraroliaRouter.class);
  }
}
