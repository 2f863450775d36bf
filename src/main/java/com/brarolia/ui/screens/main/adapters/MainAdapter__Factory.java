/*
 * Lets Toothpick build the adapter through its package-private constructor. No fields are
 * injected, the scope passes through unchanged, and each call returns a new unscoped instance.
 */
package com.brarolia.ui.screens.main.adapters;

import toothpick.Factory;
import toothpick.Scope;

public final class MainAdapter__Factory implements Factory<MainAdapter> {
  @Override public MainAdapter createInstance(Scope scope) {
    MainAdapter mainAdapter = new MainAdapter();
    return mainAdapter;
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
