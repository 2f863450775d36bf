/*
 * Fills the fields of a FoodCartFragment from a Toothpick scope. NewBaseFragment__MemberInjector
 * runs first to set the base-class fields, then the fragment gets a FoodCartAdapter and a
 * FoodCartPresenter. Each is resolved on its own from the scope that was passed in.
 */
package com.brarolia.ui.screens.foodCart;

import com.brarolia.ui.screens.base.NewBaseFragment__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class FoodCartFragment__MemberInjector implements MemberInjector<FoodCartFragment> {
  private MemberInjector superMemberInjector = new NewBaseFragment__MemberInjector();

  @Override public void inject(FoodCartFragment target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.adapter = scope.getInstance(com.brarolia.ui.screens.foodCart.adapters.FoodCartAdapter.class);
    target.presenter = scope.getInstance(com.brarolia.ui.screens.foodCart.presenters.FoodCartPresenter.class);
  }
}
