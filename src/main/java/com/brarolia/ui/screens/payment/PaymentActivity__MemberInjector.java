/*
 * Fills PaymentActivity's injected fields from a Toothpick scope: the BaseActivity injector runs
 * first, then the router is resolved from the same scope.
 */
package com.brarolia.ui.screens.payment;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PaymentActivity__MemberInjector implements MemberInjector<PaymentActivity> {
  private MemberInjector superMemberInjector = new com.brarolia.ui.screens.BaseActivity__MemberInjector();

  @Override public void inject(PaymentActivity target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.router = scope.getInstance(com.brarolia.ui.navigation.cicerone.BraroliaRouter.class);
  }
}
