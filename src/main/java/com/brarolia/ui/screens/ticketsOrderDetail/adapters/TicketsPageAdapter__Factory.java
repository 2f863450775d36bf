/*
 * Supplies Toothpick with a new TicketsPageAdapter on every createInstance call, built with no
 * dependencies. The two false flags report that the instance is bound to no scope and is not held
 * as a singleton.
 */
package com.brarolia.ui.screens.ticketsOrderDetail.adapters;

import toothpick.Factory;
import toothpick.Scope;

public final class TicketsPageAdapter__Factory implements Factory<TicketsPageAdapter> {
  @Override
  public TicketsPageAdapter createInstance(Scope scope) {
    TicketsPageAdapter ticketsPageAdapter = new TicketsPageAdapter();
    return ticketsPageAdapter;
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
