/*
 * Creates a TicketsCartActivity for Toothpick by calling its no-argument constructor and passing
 * it, with the scope from getTargetScope, to TicketsCartActivity__MemberInjector before returning
 * it.
 */
package com.brarolia.ui.screens.ticketsCart;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TicketsCartActivity__Factory implements Factory<TicketsCartActivity> {
  private MemberInjector<TicketsCartActivity> memberInjector =
      new TicketsCartActivity__MemberInjector();

  @Override public TicketsCartActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TicketsCartActivity ticketsCartActivity = new TicketsCartActivity();
    memberInjector.inject(ticketsCartActivity, targetScope);
    return ticketsCartActivity;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false: the activity declares no singleton or scope annotation.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
