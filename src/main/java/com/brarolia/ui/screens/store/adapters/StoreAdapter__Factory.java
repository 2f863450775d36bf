/*
 * Creates a new StoreAdapter with no dependencies each time Toothpick asks for one. With no scope
 * or singleton annotation, instances are not shared within a scope.
 */
package com.brarolia.ui.screens.store.adapters;

import toothpick.Factory;
import toothpick.Scope;

public final class StoreAdapter__Factory implements Factory<StoreAdapter> {
  @Override public StoreAdapter createInstance(Scope scope) {
    return new StoreAdapter();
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
