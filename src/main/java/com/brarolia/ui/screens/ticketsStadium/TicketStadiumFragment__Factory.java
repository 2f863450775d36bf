/*
 * Creates a TicketStadiumFragment with its no-argument constructor, then has
 * TicketStadiumFragment__MemberInjector fill its fields from the given scope.
 */
package com.brarolia.ui.screens.ticketsStadium;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TicketStadiumFragment__Factory implements Factory<TicketStadiumFragment> {
  /**
   * A single injector instance is kept and reused for every fragment this factory creates.
   */
  private MemberInjector<TicketStadiumFragment> memberInjector = new TicketStadiumFragment__MemberInjector();

  @Override
  public TicketStadiumFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TicketStadiumFragment ticketStadiumFragment = new TicketStadiumFragment();
    // Fields are set only after construction, so the constructor must not depend on them.
    memberInjector.inject(ticketStadiumFragment, targetScope);
    return ticketStadiumFragment;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
