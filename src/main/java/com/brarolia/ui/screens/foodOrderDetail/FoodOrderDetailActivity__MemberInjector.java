/*
 * Fills the fields of an existing FoodOrderDetailActivity. It runs the NewBaseActivity member
 * injector first and then sets the activity's own router field from the scope.
 */
package com.brarolia.ui.screens.foodOrderDetail;

import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.base.NewBaseActivity__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class FoodOrderDetailActivity__MemberInjector implements MemberInjector<FoodOrderDetailActivity> {
  private MemberInjector superMemberInjector = new NewBaseActivity__MemberInjector();

  @Override public void inject(FoodOrderDetailActivity target, Scope scope) {
    // The base-class fields are filled before the router, so the inherited members are in place
    // before this class's own field is set.
    this.superMemberInjector.inject(target, scope);
    target.router = scope.getInstance(BraroliaRouter.class);
  }
}
