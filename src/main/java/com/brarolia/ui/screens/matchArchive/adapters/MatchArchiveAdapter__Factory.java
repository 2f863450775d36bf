/*
 * Toothpick factory that builds a MatchArchiveAdapter with its no-argument constructor and
 * resolves nothing from the scope. It binds in the scope it is given and reports no scope or
 * singleton annotation.
 */
package com.brarolia.ui.screens.matchArchive.adapters;

import toothpick.Factory;
import toothpick.Scope;

public final class MatchArchiveAdapter__Factory implements Factory<MatchArchiveAdapter> {
  @Override public MatchArchiveAdapter createInstance(Scope scope) {
    MatchArchiveAdapter matchArchiveAdapter = new MatchArchiveAdapter();
    return matchArchiveAdapter;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
