/*
 * Creates StadiumFragment instances for Toothpick by calling the no-argument constructor and then
 * injecting the presenter and adapter through StadiumFragment__MemberInjector, using the same
 * scope.
 */
package com.brarolia.ui.screens.stadium;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class StadiumFragment__Factory implements Factory<StadiumFragment> {
  /**
   * One injector is kept per factory and reused for every fragment it creates.
   */
  private MemberInjector<StadiumFragment> memberInjector = new StadiumFragment__MemberInjector();

  @Override public StadiumFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    StadiumFragment stadiumFragment = new StadiumFragment();
    memberInjector.inject(stadiumFragment, targetScope);
    return stadiumFragment;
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
