/*
 * Toothpick factory for EagleRepositoryImpl. It fetches an EagleApi from the root scope and passes
 * it to the constructor.
 */
package com.brarolia.data.repositories;

import com.brarolia.data.api.EagleApi;

import toothpick.Factory;
import toothpick.Scope;

public final class EagleRepositoryImpl__Factory implements Factory<EagleRepositoryImpl> {
  @Override
  public EagleRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EagleApi api = targetScope.getInstance(EagleApi.class);
    return new EagleRepositoryImpl(api);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  /**
   * Redirects every lookup to the root scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
