/*
 * Constructs a TicketSectorSchemaFragment for Toothpick and injects its members through
 * TicketSectorSchemaFragment__MemberInjector before handing it back. Callers receive a fragment
 * whose schema presenter is already set, and each call builds a new one.
 */
package com.brarolia.ui.screens.ticketsSector;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TicketSectorSchemaFragment__Factory implements Factory<TicketSectorSchemaFragment> {
  /**
   * This injector is created once with the factory and shared by every createInstance call.
   */
  private MemberInjector<TicketSectorSchemaFragment> memberInjector =
      new TicketSectorSchemaFragment__MemberInjector();

  @Override
  public TicketSectorSchemaFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TicketSectorSchemaFragment ticketSectorSchemaFragment = new TicketSectorSchemaFragment();
    memberInjector.inject(ticketSectorSchemaFragment, targetScope);
    return ticketSectorSchemaFragment;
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
