/*
 * Toothpick factory for MatchRepositoryImpl. It fetches a MatchApi from the root scope and passes
 * it to the constructor.
 */
package com.brarolia.data.repositories;

import com.brarolia.data.api.MatchApi;

import toothpick.Factory;
import toothpick.Scope;

public final class MatchRepositoryImpl__Factory implements Factory<MatchRepositoryImpl> {
  @Override
  public MatchRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MatchApi api = targetScope.getInstance(MatchApi.class);
    return new MatchRepositoryImpl(api);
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
