/*
 * Supplies Toothpick with a TicketMapper from its no-argument constructor; nothing is read from
 * the scope or injected, and each createInstance call builds a new mapper.
 */
package com.brarolia.ui.screens.tickets.mappers;

import toothpick.Factory;
import toothpick.Scope;

public final class TicketMapper__Factory implements Factory<TicketMapper> {
  @Override public TicketMapper createInstance(Scope scope) {
    TicketMapper ticketMapper = new TicketMapper();
    return ticketMapper;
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
