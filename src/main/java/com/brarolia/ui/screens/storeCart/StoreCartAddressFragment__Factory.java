/*
 * Toothpick factory that builds a StoreCartAddressFragment with its no-argument constructor and
 * injects its address presenter from the given scope.
 */
package com.brarolia.ui.screens.storeCart;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class StoreCartAddressFragment__Factory implements Factory<StoreCartAddressFragment> {

  private MemberInjector<StoreCartAddressFragment> memberInjector =
      new StoreCartAddressFragment__MemberInjector();

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * The scope is passed through unchanged, and injection finishes before the fragment is returned.
   */
  @Override public StoreCartAddressFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    StoreCartAddressFragment storeCartAddressFragment =  new StoreCartAddressFragment();
    memberInjector.inject(storeCartAddressFragment, targetScope);
    return storeCartAddressFragment;
  }

  /**
   * No scope annotation and no singleton flag, so each call creates a new fragment.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
