/*
 * Toothpick factory that builds a ContentAdapter with its no-argument constructor and injects no
 * members. It sets neither scope flag and uses the scope it is given.
 */
package com.brarolia.ui.screens.content.adapters;

import toothpick.Factory;
import toothpick.Scope;

public final class ContentAdapter__Factory implements Factory<ContentAdapter> {
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public ContentAdapter createInstance(Scope scope) {
    ContentAdapter contentAdapter = new ContentAdapter();
    return contentAdapter;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
