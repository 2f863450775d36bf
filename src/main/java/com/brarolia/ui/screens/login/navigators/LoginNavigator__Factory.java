/*
 * Toothpick factory that builds a fresh LoginNavigator, resolving its PreferenceRepository from
 * the given scope. Both annotation flags are false, so every request yields a new instance in the
 * caller's scope.
 */
package com.brarolia.ui.screens.login.navigators;

import com.brarolia.data.repositories.PreferenceRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LoginNavigator__Factory implements Factory<LoginNavigator> {

  @Override
  public LoginNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PreferenceRepository param1 = (PreferenceRepository)targetScope.getInstance(com.brarolia.data.repositories.PreferenceRepository.class);
    return new LoginNavigator(param1);
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
