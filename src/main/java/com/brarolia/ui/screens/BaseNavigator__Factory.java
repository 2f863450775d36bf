/*
 * Toothpick factory that builds BaseNavigator through its empty @Inject constructor in the asking
 * scope, reporting no scope annotation and no singleton-in-scope.
 */
package com.brarolia.ui.screens;

import toothpick.Factory;
import toothpick.Scope;

public final class BaseNavigator__Factory implements Factory<com.brarolia.ui.screens.BaseNavigator> {
  @Override
  public com.brarolia.ui.screens.BaseNavigator createInstance(Scope scope) {
    return new com.brarolia.ui.screens.BaseNavigator();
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
