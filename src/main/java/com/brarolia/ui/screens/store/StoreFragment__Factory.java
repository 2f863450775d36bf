/*
 * Builds a StoreFragment for Toothpick as a plain new instance, then fills its presenter and
 * adapter from the scope it is given. No scope or singleton annotation is reported, so each call
 * yields a fresh fragment resolved in that same scope.
 */
package com.brarolia.ui.screens.store;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class StoreFragment__Factory implements Factory<StoreFragment> {
  private MemberInjector<StoreFragment> memberInjector = new StoreFragment__MemberInjector();

  @Override public StoreFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    StoreFragment storeFragment = new StoreFragment();
    // Injection runs right after construction, so presenter and adapter are set before any
    // lifecycle method can use them.
    memberInjector.inject(storeFragment, targetScope);
    return storeFragment;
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
