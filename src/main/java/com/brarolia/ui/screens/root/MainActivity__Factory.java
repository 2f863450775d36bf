/*
 * Builds a MainActivity with its no-argument constructor and fills its injected fields from the
 * given scope through MainActivity__MemberInjector. The caller's scope is used as the target scope
 * unchanged. No scope or singleton annotation is reported, so each createInstance call returns a
 * new instance.
 */
package com.brarolia.ui.screens.root;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MainActivity__Factory implements Factory<MainActivity> {
  private MemberInjector<MainActivity> memberInjector = new MainActivity__MemberInjector();

  @Override public MainActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MainActivity mainActivity = new MainActivity();
    memberInjector.inject(mainActivity, targetScope);
    return mainActivity;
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
