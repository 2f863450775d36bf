/*
 * Fills a TicketOrderDetailActivity's injectable fields, first whatever BaseActivity's injector
 * sets and then the router field from the same scope.
 */
package com.brarolia.ui.screens.ticketsOrderDetail;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TicketOrderDetailActivity__MemberInjector implements MemberInjector<com.brarolia.ui.screens.ticketsOrderDetail.TicketOrderDetailActivity> {
  private MemberInjector superMemberInjector = new com.brarolia.ui.screens.BaseActivity__MemberInjector();

  @Override public void inject(com.brarolia.ui.screens.ticketsOrderDetail.TicketOrderDetailActivity target, Scope scope) {
    // Parent-class fields are filled before the subclass's own router field, following the class
    // hierarchy.
    this.superMemberInjector.inject(target, scope);
    target.router = scope.getInstance(com.brarolia.ui.navigation.cicerone.BraroliaRouter.class);
  }
}
