/*
 * Creates a StoreCartEmptyFragment with its no-argument constructor, then fills its injected
 * fields through the paired member injector using the same scope.
 */
package com.brarolia.ui.screens.storeCart.presenters;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class StoreCartEmptyFragment__Factory implements Factory<StoreCartEmptyFragment> {
  /**
   * One injector instance per factory, reused for every fragment this factory creates.
   */
  private MemberInjector<StoreCartEmptyFragment> memberInjector = new StoreCartEmptyFragment__MemberInjector();

  @Override
  public StoreCartEmptyFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    StoreCartEmptyFragment storeCartEmptyFragment = new StoreCartEmptyFragment();
    // Injection runs after construction, so the injected fields are not yet set while the
    // fragment's constructor runs.
    memberInjector.inject(storeCartEmptyFragment, targetScope);
    return storeCartEmptyFragment;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
