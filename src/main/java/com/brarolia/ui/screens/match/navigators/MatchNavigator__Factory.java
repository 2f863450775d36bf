/*
 * Lets the Toothpick injector build MatchNavigator through its no-argument constructor. Since
 * there is no scope annotation, each request creates a new instance in whichever scope asked for
 * it.
 */
package com.brarolia.ui.screens.match.navigators;

import toothpick.Factory;
import toothpick.Scope;

public final class MatchNavigator__Factory implements Factory<com.brarolia.ui.screens.match.navigators.MatchNavigator> {
  @Override
  public com.brarolia.ui.screens.match.navigators.MatchNavigator createInstance(Scope scope) {
    return new com.brarolia.ui.screens.match.navigators.MatchNavigator();
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  /**
   * Returns the requesting scope unchanged, because the class is bound to no particular scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
