/*
 * Toothpick factory that builds a MatchActivity with its no-argument constructor and fills its
 * injected fields from the given scope. No scope annotation is declared, so that scope is used as
 * is.
 */
package com.brarolia.ui.screens.match;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MatchActivity__Factory implements Factory<MatchActivity> {

  private MemberInjector<MatchActivity> memberInjector = new MatchActivity__MemberInjector();

  @Override public MatchActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MatchActivity matchActivity = new MatchActivity();
    memberInjector.inject(matchActivity, targetScope);
    return matchActivity;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
