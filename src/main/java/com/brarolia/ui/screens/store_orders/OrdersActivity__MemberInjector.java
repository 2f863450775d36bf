package com.brarolia.ui.screens.store_orders;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class OrdersActivity__MemberInjector implements MemberInjector<OrdersActivity> {
  private MemberInjector superMemberInjector = new com.brarolia.ui.screens.BaseActivity__MemberInjector();

  @Override public void inject(OrdersActivity target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.router = scope.getInstance(com.brarolia.ui.navigation.cicerone.BraroliaRouter.class);
  }
}
