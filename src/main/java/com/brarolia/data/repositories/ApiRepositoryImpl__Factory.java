/*
 * Builds ApiRepositoryImpl for Toothpick by taking the Api from the root scope, and its scope
 * flags report the class's scope annotation, @Singleton.
 */
package com.brarolia.data.repositories;

import com.brarolia.data.api.Api;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ApiRepositoryImpl__Factory implements Factory<ApiRepositoryImpl> {
  @Override public ApiRepositoryImpl createInstance(Scope scope) {
    Api param0 = getTargetScope(scope).getInstance(Api.class);
    return new ApiRepositoryImpl(param0);
  }

  /**
   * Resolution always happens in the root scope, whichever scope made the request.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
