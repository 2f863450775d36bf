/*
 * Creates a TicketSectorActivity for Toothpick and then fills its injected fields through
 * TicketSectorActivity__MemberInjector, using the requesting scope for every lookup.
 */
package com.brarolia.ui.screens.ticketsSector;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TicketSectorActivity__Factory implements Factory<TicketSectorActivity> {
  /**
   * One member injector is created per factory instance and reused on every createInstance call.
   */
  private MemberInjector<TicketSectorActivity> memberInjector =
      new TicketSectorActivity__MemberInjector();

  @Override
  public TicketSectorActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TicketSectorActivity ticketSectorActivity = new TicketSectorActivity();
    // Field injection runs after construction, so the activity's injected fields stay unset until
    // this call returns.
    memberInjector.inject(ticketSectorActivity, targetScope);
    return ticketSectorActivity;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
