/*
 * Toothpick factory for TimeWatcher: it builds the object with its constructor, targets the root
 * scope, and reports a scope annotation so one instance is kept there.
 */
package com.brarolia.utils;

import toothpick.Factory;
import toothpick.Scope;

public final class TimeWatcher__Factory implements Factory<TimeWatcher> {
  @Override
  public TimeWatcher createInstance(Scope scope) {
    return new TimeWatcher();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
