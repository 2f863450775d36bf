/*
 * Toothpick factory for PreferenceRepositoryImpl. The class has no injected dependencies, so
 * createInstance ignores the scope and calls the no-argument constructor.
 */
package com.brarolia.data.repositories;

import toothpick.Factory;
import toothpick.Scope;

public final class PreferenceRepositoryImpl__Factory implements Factory<PreferenceRepositoryImpl> {
  @Override
  public PreferenceRepositoryImpl createInstance(Scope scope) {
    return new PreferenceRepositoryImpl();
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  /**
   * Still reports the root scope as its target.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
