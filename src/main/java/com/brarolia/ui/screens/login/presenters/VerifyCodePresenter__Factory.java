/*
 * Toothpick factory for VerifyCodePresenter. createInstance resolves UserRepository,
 * DeviceRepository and TimeWatcher from the given scope, in the constructor's order. The false
 * singleton and scope flags mean a fresh presenter for every request, built in the scope the
 * caller supplies.
 */
package com.brarolia.ui.screens.login.presenters;

import com.brarolia.data.repositories.DeviceRepository;
import com.brarolia.data.repositories.UserRepository;
import com.brarolia.utils.TimeWatcher;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class VerifyCodePresenter__Factory implements Factory<VerifyCodePresenter> {

  @Override
  public VerifyCodePresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UserRepository param1 = (UserRepository)targetScope.getInstance(com.brarolia.data.repositories.UserRepository.class);
    DeviceRepository param2 = (DeviceRepository)targetScope.getInstance(com.brarolia.data.repositories.DeviceRepository.class);
    TimeWatcher param3 = (TimeWatcher)targetScope.getInstance(com.brarolia.utils.TimeWatcher.class);
    return new VerifyCodePresenter(param1, param2, param3);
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
