/*
 * Toothpick factory for BaseUrlProvider. It resolves the dependencies in the root scope, whichever
 * scope asks, and then calls the constructor. hasScopeAnnotation returns true, and no
 * singleton-in-scope is claimed.
 */
package com.brarolia.DI.providers;

import toothpick.Factory;
import toothpick.Scope;

public final class BaseUrlProvider__Factory implements Factory<BaseUrlProvider> {
  @Override public BaseUrlProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Passed as a Provider, so the repository is obtained through get() when BaseUrlProvider calls
    // it, not here.
    javax.inject.Provider<com.brarolia.data.repositories.PreferenceRepository> param1 = targetScope.getProvider(com.brarolia.data.repositories.PreferenceRepository.class);
    // Looked up by type alone, so whatever String the root scope binds without a name is used.
    java.lang.String param2 = targetScope.getInstance(java.lang.String.class);
    BaseUrlProvider baseUrlProvider = new BaseUrlProvider(param1, param2);
    return baseUrlProvider;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
