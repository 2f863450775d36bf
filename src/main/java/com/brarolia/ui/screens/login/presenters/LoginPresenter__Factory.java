/*
 * Toothpick factory for LoginPresenter, whose constructor takes UserRepository, ProfileRepository
 * and ProfileProvider in that order. Each one is looked up by class in the scope passed to
 * createInstance. Both annotation flags are false and getTargetScope returns its argument, so a
 * new presenter is built from the caller's scope every time.
 */
package com.brarolia.ui.screens.login.presenters;

import com.brarolia.DI.providers.ProfileProvider;
import com.brarolia.data.repositories.ProfileRepository;
import com.brarolia.data.repositories.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LoginPresenter__Factory implements Factory<LoginPresenter> {

  @Override
  public LoginPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UserRepository param1 = (UserRepository)targetScope.getInstance(com.brarolia.data.repositories.UserRepository.class);
    ProfileRepository param2 = (ProfileRepository)targetScope.getInstance(com.brarolia.data.repositories.ProfileRepository.class);
    ProfileProvider param3 = (ProfileProvider)targetScope.getInstance(com.brarolia.DI.providers.ProfileProvider.class);
    return new LoginPresenter(param1, param2, param3);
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
