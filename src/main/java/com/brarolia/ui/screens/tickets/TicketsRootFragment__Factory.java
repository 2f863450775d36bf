/*
 * Creates a TicketsRootFragment for Toothpick by calling its no-argument constructor and passing
 * it, with the scope from getTargetScope, to TicketsRootFragment__MemberInjector, which sets the
 * router before the fragment is returned.
 */
package com.brarolia.ui.screens.tickets;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TicketsRootFragment__Factory implements Factory<TicketsRootFragment> {
  private MemberInjector<TicketsRootFragment> memberInjector =
      new TicketsRootFragment__MemberInjector();

  @Override public TicketsRootFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TicketsRootFragment ticketsRootFragment = new TicketsRootFragment();
    memberInjector.inject(ticketsRootFragment, targetScope);
    return ticketsRootFragment;
  }

  /**
   * The caller's scope is used unchanged for the injection.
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
