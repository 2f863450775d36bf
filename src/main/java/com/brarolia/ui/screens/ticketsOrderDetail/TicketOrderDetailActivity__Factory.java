/*
 * Builds a TicketOrderDetailActivity for Toothpick in two steps: the no-argument constructor
 * creates it, then the member injector fills its injected fields from the caller's scope. The
 * order matters because injection needs an existing object, and the activity is returned already
 * populated.
 */
package com.brarolia.ui.screens.ticketsOrderDetail;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TicketOrderDetailActivity__Factory implements Factory<com.brarolia.ui.screens.ticketsOrderDetail.TicketOrderDetailActivity> {
  /**
   * A single injector is created per factory instance and reused for every activity that factory
   * builds.
   */
  private MemberInjector<com.brarolia.ui.screens.ticketsOrderDetail.TicketOrderDetailActivity> memberInjector = new com.brarolia.ui.screens.ticketsOrderDetail.TicketOrderDetailActivity__MemberInjector();

  @Override public com.brarolia.ui.screens.ticketsOrderDetail.TicketOrderDetailActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.brarolia.ui.screens.ticketsOrderDetail.TicketOrderDetailActivity ticketOrderDetailActivity = new com.brarolia.ui.screens.ticketsOrderDetail.TicketOrderDetailActivity();
    memberInjector.inject(ticketOrderDetailActivity, targetScope);
    return ticketOrderDetailActivity;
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
