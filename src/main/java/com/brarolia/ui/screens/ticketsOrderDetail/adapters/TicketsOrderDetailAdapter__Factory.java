/*
 * Builds a TicketsOrderDetailAdapter for Toothpick with its no-argument constructor and asks
 * nothing of the scope. Each createInstance call makes a new adapter, and both false flags below
 * leave it tied to no scope and not kept as a singleton.
 */
package com.brarolia.ui.screens.ticketsOrderDetail.adapters;

import toothpick.Factory;
import toothpick.Scope;

public final class TicketsOrderDetailAdapter__Factory implements Factory<TicketsOrderDetailAdapter> {
  @Override
  public TicketsOrderDetailAdapter createInstance(Scope scope) {
    TicketsOrderDetailAdapter ticketsOrderDetailAdapter = new TicketsOrderDetailAdapter();
    return ticketsOrderDetailAdapter;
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
