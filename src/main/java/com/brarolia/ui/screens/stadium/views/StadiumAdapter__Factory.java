/*
 * Supplies StadiumAdapter to Toothpick with no dependencies to resolve. createInstance calls the
 * no-argument constructor on each call, both annotation flags are false and the target scope is
 * the one passed in.
 */
package com.brarolia.ui.screens.stadium.views;

import toothpick.Factory;
import toothpick.Scope;

public final class StadiumAdapter__Factory implements Factory<StadiumAdapter> {
  @Override public StadiumAdapter createInstance(Scope scope) {
    StadiumAdapter stadiumAdapter = new StadiumAdapter();
    return stadiumAdapter;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
