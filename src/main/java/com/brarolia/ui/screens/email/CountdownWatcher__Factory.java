/*
 * Creates a CountdownWatcher, which has no dependencies, for Toothpick. Unlike the other factories
 * in this package, it reports a scope annotation and sends resolution to the root scope rather
 * than to the caller's scope.
 */
package com.brarolia.ui.screens.email;

import toothpick.Factory;
import toothpick.Scope;

public final class CountdownWatcher__Factory implements Factory<com.brarolia.ui.screens.email.CountdownWatcher> {

  @Override
  @SuppressWarnings("unchecked")
  public com.brarolia.ui.screens.email.CountdownWatcher createInstance(Scope scope) {
    com.brarolia.ui.screens.email.CountdownWatcher countdownWatcher = new com.brarolia.ui.screens.email.CountdownWatcher();

    return countdownWatcher;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root is reached from whichever scope the lookup started in.
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
     return true; 
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
     return false; 
  }

}
