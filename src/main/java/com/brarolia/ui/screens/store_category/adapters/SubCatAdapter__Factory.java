/*
 * Tells the Toothpick injector how to build a SubCatAdapter. It binds to the requesting scope and
 * reports no scope or singleton annotation, so each request gets a new adapter.
 */
package com.brarolia.ui.screens.store_category.adapters;

import toothpick.Factory;
import toothpick.Scope;

public final class SubCatAdapter__Factory implements Factory<SubCatAdapter> {
  public SubCatAdapter createInstance(Scope scope) {
    return new SubCatAdapter();
  }
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
  public boolean hasScopeAnnotation() {
    return false;
  }
}
