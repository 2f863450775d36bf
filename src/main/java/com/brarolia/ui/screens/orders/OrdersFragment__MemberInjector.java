/*
 * Fills an OrdersFragment's injected fields from a Toothpick scope. It first runs the base
 * fragment's injector so that inherited fields are set, then looks up the presenter factory and
 * the adapter in the same scope.
 */
package com.brarolia.ui.screens.orders;

import com.brarolia.ui.screens.base.NewBaseFragment__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class OrdersFragment__MemberInjector implements MemberInjector<OrdersFragment> {
  private MemberInjector superMemberInjector = new NewBaseFragment__MemberInjector();

  @Override public void inject(OrdersFragment target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.presenterFactory = scope.getInstance(com.brarolia.ui.screens.orders.presenters.OrdersPresenterFactory.class);
    target.adapter = scope.getInstance(com.brarolia.ui.screens.orders.adapters.OrdersAdapter.class);
  }
}
