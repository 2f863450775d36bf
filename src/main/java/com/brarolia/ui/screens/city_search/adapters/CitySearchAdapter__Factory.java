/*
 * Toothpick factory for CitySearchAdapter: createInstance calls the package-private no-argument
 * constructor with nothing injected, both scope-annotation checks return false, and the caller's
 * scope is returned unchanged.
 */
package com.brarolia.ui.screens.city_search.adapters;

import toothpick.Factory;
import toothpick.Scope;

public final class CitySearchAdapter__Factory implements Factory<CitySearchAdapter> {
  @Override public CitySearchAdapter createInstance(Scope scope) {
    return new CitySearchAdapter();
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
