/*
 * Toothpick factory for LoginInteractor. From the asking scope, not the root one, it fetches the
 * preference, profile and store cart repositories, the router and ResRepo, and then builds the
 * interactor. It reports no scope annotation.
 */
package com.brarolia.data;

import toothpick.Factory;
import toothpick.Scope;

public final class LoginInteractor__Factory implements Factory<LoginInteractor> {
  @Override public LoginInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each dependency is resolved at once with getInstance, so all five must be bound in reach of
    // this scope when the interactor is created.
    com.brarolia.data.repositories.PreferenceRepository param1 = targetScope.getInstance(com.brarolia.data.repositories.PreferenceRepository.class);
    com.brarolia.data.repositories.ProfileRepository param2 = targetScope.getInstance(com.brarolia.data.repositories.ProfileRepository.class);
    com.brarolia.data.repositories.StoreCartRepository param3 = targetScope.getInstance(com.brarolia.data.repositories.StoreCartRepository.class);
    com.brarolia.ui.navigation.cicerone.BraroliaRouter param4 = targetScope.getInstance(com.brarolia.ui.navigation.cicerone.BraroliaRouter.class);
    com.brarolia.data.repositories.ResRepo param5 = targetScope.getInstance(com.brarolia.data.repositories.ResRepo.class);
    LoginInteractor loginInteractor = new LoginInteractor(param1, param2, param3, param4, param5);
    return loginInteractor;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
