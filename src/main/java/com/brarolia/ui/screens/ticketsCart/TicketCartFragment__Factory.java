/*
 * Creates a TicketCartFragment for Toothpick by calling its no-argument constructor, then hands it
 * to TicketCartFragment__MemberInjector with the scope from getTargetScope, so base and own fields
 * are set before return.
 */
package com.brarolia.ui.screens.ticketsCart;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TicketCartFragment__Factory implements Factory<TicketCartFragment> {
  private MemberInjector<TicketCartFragment> memberInjector =
      new TicketCartFragment__MemberInjector();

  @Override public TicketCartFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TicketCartFragment ticketCartFragment = new TicketCartFragment();
    memberInjector.inject(ticketCartFragment, targetScope);
    return ticketCartFragment;
  }

  /**
   * The caller's scope is returned unchanged, so injection resolves there.
   */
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
