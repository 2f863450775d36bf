/*
 * Toothpick factory that creates a new PhonePresenter on each call, resolving its single
 * UserRepository dependency from the scope it receives, with no singleton or scope binding.
 */
package com.brarolia.ui.screens.login.presenters;

import com.brarolia.data.repositories.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class PhonePresenter__Factory implements Factory<PhonePresenter> {

  @Override
  public PhonePresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UserRepository param1 = (UserRepository)targetScope.getInstance(com.brarolia.data.repositories.UserRepository.class);
    return new PhonePresenter(param1);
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
