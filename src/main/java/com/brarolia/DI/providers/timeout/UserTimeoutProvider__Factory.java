/*
 * Toothpick factory for UserTimeoutProvider. It always resolves in the root scope, so every
 * caller's scope shares those bindings. It reports a scope annotation but no singleton-in-scope.
 */
package com.brarolia.DI.providers.timeout;

import toothpick.Factory;
import toothpick.Scope;

public final class UserTimeoutProvider__Factory implements Factory<UserTimeoutProvider> {
  @Override public UserTimeoutProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // A Provider, not an instance: the repository is fetched only when the timeout provider calls
    // get().
    javax.inject.Provider<com.brarolia.data.repositories.PreferenceRepository> param1 = targetScope.getProvider(com.brarolia.data.repositories.PreferenceRepository.class);
    UserTimeoutProvider userTimeoutProvider = new UserTimeoutProvider(param1);
    return userTimeoutProvider;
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
