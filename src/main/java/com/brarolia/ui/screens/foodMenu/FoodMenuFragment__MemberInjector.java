/*
 * Fills the fields of a FoodMenuFragment from a Toothpick scope. NewBaseFragment__MemberInjector
 * runs first, then the FoodMenuPresenter is resolved before the FoodMenuAdapter; this is the
 * reverse of the food cart fragment's order.
 */
package com.brarolia.ui.screens.foodMenu;

import com.brarolia.ui.screens.base.NewBaseFragment__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class FoodMenuFragment__MemberInjector implements MemberInjector<FoodMenuFragment> {
  private MemberInjector superMemberInjector = new NewBaseFragment__MemberInjector();

  @Override public void inject(FoodMenuFragment target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.presenter = scope.getInstance(com.brarolia.ui.screens.foodMenu.presenters.FoodMenuPresenter.class);
    target.adapter = scope.getInstance(com.brarolia.ui.screens.foodMenu.adapter.FoodMenuAdapter.class);
  }
}
