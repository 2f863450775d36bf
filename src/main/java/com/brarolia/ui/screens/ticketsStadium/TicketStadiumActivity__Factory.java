/*
 * Creates a TicketStadiumActivity with its no-argument constructor, then fills its injectable
 * fields through TicketStadiumActivity__MemberInjector using the scope passed in.
 */
package com.brarolia.ui.screens.ticketsStadium;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TicketStadiumActivity__Factory implements Factory<TicketStadiumActivity> {
  /**
   * One injector instance is held per factory and reused for every activity it creates.
   */
  private MemberInjector<TicketStadiumActivity> memberInjector = new TicketStadiumActivity__MemberInjector();

  @Override
  public TicketStadiumActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TicketStadiumActivity ticketStadiumActivity = new TicketStadiumActivity();
    // Injection runs only after construction, so the activity's constructor cannot rely on
    // injected fields.
    memberInjector.inject(ticketStadiumActivity, targetScope);
    return ticketStadiumActivity;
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
