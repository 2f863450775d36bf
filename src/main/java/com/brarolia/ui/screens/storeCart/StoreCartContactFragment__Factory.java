/*
 * Toothpick factory that creates a StoreCartContactFragment with its no-argument constructor and
 * injects its contact presenter from the given scope.
 */
package com.brarolia.ui.screens.storeCart;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class StoreCartContactFragment__Factory implements Factory<StoreCartContactFragment> {

  private MemberInjector<StoreCartContactFragment> memberInjector =
      new StoreCartContactFragment__MemberInjector();

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * The scope is used as given, and injection is done before the fragment is returned.
   */
  @Override public StoreCartContactFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    StoreCartContactFragment storeCartContactFragment =  new StoreCartContactFragment();
    memberInjector.inject(storeCartContactFragment, targetScope);
    return storeCartContactFragment;
  }

  /**
   * Both flags are false, so each call yields a new fragment.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
