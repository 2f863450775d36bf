/*
 * Toothpick factory for ProfileRepositoryImpl. It fetches a DatabaseWorker from the root scope and
 * hands it to the constructor, the same dependency type that CashRepositoryImpl receives.
 */
package com.brarolia.data.repositories;

import com.brarolia.data.DatabaseWorker;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileRepositoryImpl__Factory implements Factory<ProfileRepositoryImpl> {
  @Override
  public ProfileRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DatabaseWorker dbWorker = targetScope.getInstance(DatabaseWorker.class);
    return new ProfileRepositoryImpl(dbWorker);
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
