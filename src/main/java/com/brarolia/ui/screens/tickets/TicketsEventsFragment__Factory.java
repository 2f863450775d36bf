/*
 * Builds a TicketsEventsFragment for Toothpick: createInstance calls the no-argument constructor,
 * then passes the fragment to its member injector with the scope from getTargetScope, so the
 * adapter and presenter are set before it is returned.
 */
package com.brarolia.ui.screens.tickets;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TicketsEventsFragment__Factory implements Factory<TicketsEventsFragment> {
  private MemberInjector<TicketsEventsFragment> memberInjector =
      new TicketsEventsFragment__MemberInjector();

  @Override public TicketsEventsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TicketsEventsFragment ticketsEventsFragment = new TicketsEventsFragment();
    memberInjector.inject(ticketsEventsFragment, targetScope);
    return ticketsEventsFragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * False here and in hasScopeAnnotation: the fragment declares no singleton or scope annotation,
   * so Toothpick ties it to no particular scope.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
