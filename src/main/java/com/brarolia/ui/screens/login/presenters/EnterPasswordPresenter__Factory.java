/*
 * Toothpick factory for EnterPasswordPresenter. createInstance resolves UserRepository and then
 * PreferenceRepository from the given scope, matching the constructor's order. It has no singleton
 * or scope annotation, so it returns a new presenter on every call and uses the scope it was
 * handed.
 */
package com.brarolia.ui.screens.login.presenters;

import com.brarolia.data.repositories.PreferenceRepository;
import com.brarolia.data.repositories.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class EnterPasswordPresenter__Factory implements Factory<EnterPasswordPresenter> {

  @Override
  public EnterPasswordPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UserRepository param1 = (UserRepository)targetScope.getInstance(com.brarolia.data.repositories.UserRepository.class);
    PreferenceRepository param2 = (PreferenceRepository)targetScope.getInstance(com.brarolia.data.repositories.PreferenceRepository.class);
    return new EnterPasswordPresenter(param1, param2);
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
