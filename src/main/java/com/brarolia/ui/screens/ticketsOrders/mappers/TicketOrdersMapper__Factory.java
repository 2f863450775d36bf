/*
 * Gives Toothpick a TicketOrdersMapper built with no arguments, creating a new one per
 * createInstance call. The false results from both annotation checks mean it is attached to no
 * particular scope and kept as no singleton.
 */
package com.brarolia.ui.screens.ticketsOrders.mappers;

import toothpick.Factory;
import toothpick.Scope;

public final class TicketOrdersMapper__Factory implements Factory<TicketOrdersMapper> {
  @Override
  public TicketOrdersMapper createInstance(Scope scope) {
    TicketOrdersMapper ticketOrdersMapper = new TicketOrdersMapper();
    return ticketOrdersMapper;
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
