/*
 * Supplies a new LegendAdapter from its no-argument constructor and ignores the scope, since
 * nothing is injected into the adapter; no scope or singleton annotation is reported.
 */
package com.brarolia.ui.screens.ticketsStadium.adapters;

import toothpick.Factory;
import toothpick.Scope;

public final class LegendAdapter__Factory implements Factory<LegendAdapter> {

  @Override
  public LegendAdapter createInstance(Scope scope) {
    LegendAdapter legendAdapter = new LegendAdapter();
    return legendAdapter;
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
