/*
 * Gives Toothpick a TicketsEventsAdapter from its no-argument constructor; nothing is read from
 * the scope or injected, and each call returns a new adapter.
 */
package com.brarolia.ui.screens.tickets.adapters;

import toothpick.Factory;
import toothpick.Scope;

public final class TicketsEventsAdapter__Factory implements Factory<TicketsEventsAdapter> {
  @Override public TicketsEventsAdapter createInstance(Scope scope) {
    TicketsEventsAdapter ticketsEventsAdapter = new TicketsEventsAdapter();
    return ticketsEventsAdapter;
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
