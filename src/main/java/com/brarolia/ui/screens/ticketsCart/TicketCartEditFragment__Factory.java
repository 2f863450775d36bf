/*
 * Creates a TicketCartEditFragment for Toothpick: createInstance calls the no-argument
 * constructor, then TicketCartEditFragment__MemberInjector fills its presenter and adapter from
 * the scope given by getTargetScope before the fragment is returned.
 */
package com.brarolia.ui.screens.ticketsCart;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TicketCartEditFragment__Factory implements Factory<TicketCartEditFragment> {
  private MemberInjector<TicketCartEditFragment> memberInjector =
      new TicketCartEditFragment__MemberInjector();

  @Override public TicketCartEditFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TicketCartEditFragment ticketCartEditFragment = new TicketCartEditFragment();
    memberInjector.inject(ticketCartEditFragment, targetScope);
    return ticketCartEditFragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false: the fragment declares no singleton or scope annotation.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
