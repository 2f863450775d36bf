/*
 * Toothpick factory that creates a new MatchAdapter on each request. It declares no scope or
 * singleton annotation, so the scope it is given is used unchanged.
 */
package com.brarolia.ui.screens.match.adapters;

import toothpick.Factory;
import toothpick.Scope;

public final class MatchAdapter__Factory implements Factory<MatchAdapter> {

  @Override public MatchAdapter createInstance(Scope scope) {
    MatchAdapter matchAdapter = new MatchAdapter();
    return matchAdapter;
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
