/*
 * Creates SplashActivity instances for Toothpick: it constructs the activity with no arguments,
 * then hands it to SplashActivity__MemberInjector so its injected fields are filled from the same
 * scope.
 */
package com.brarolia.ui.screens.splash;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SplashActivity__Factory implements Factory<SplashActivity> {
  private MemberInjector<SplashActivity> memberInjector = new SplashActivity__MemberInjector();

  @Override public SplashActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SplashActivity splashActivity = new SplashActivity();
    // Injected fields are set only after construction, so they are still null while the
    // constructor runs.
    memberInjector.inject(splashActivity, targetScope);
    return splashActivity;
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
