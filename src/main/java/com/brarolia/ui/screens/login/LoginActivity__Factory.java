/*
 * Toothpick factory for LoginActivity: it constructs the activity, then has
 * LoginActivity__MemberInjector fill its injected fields, including inherited ones.
 */
package com.brarolia.ui.screens.login;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class LoginActivity__Factory implements Factory<LoginActivity> {
  private MemberInjector<LoginActivity> memberInjector = new LoginActivity__MemberInjector();

  @Override
  public LoginActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LoginActivity loginActivity = new LoginActivity();
    // Fields are resolved in the scope returned by getTargetScope, which here is the caller's own
    // scope.
    memberInjector.inject(loginActivity, targetScope);
    return loginActivity;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
