/*
 * Builds a TicketCartAdapter for Toothpick with the no-argument constructor and reads nothing from
 * the scope it is given.
 */
package com.brarolia.ui.screens.ticketsCart.adapters;

import toothpick.Factory;
import toothpick.Scope;

public final class TicketCartAdapter__Factory implements Factory<com.brarolia.ui.screens.ticketsCart.adapters.TicketCartAdapter> {
  @Override public com.brarolia.ui.screens.ticketsCart.adapters.TicketCartAdapter createInstance(Scope scope) {
    return new com.brarolia.ui.screens.ticketsCart.adapters.TicketCartAdapter();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With both flags false, Toothpick does not hold the adapter as a singleton of any scope.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
