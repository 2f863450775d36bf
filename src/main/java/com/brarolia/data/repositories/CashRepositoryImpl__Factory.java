/*
 * Toothpick factory that builds CashRepositoryImpl by fetching a DatabaseWorker from the root
 * scope and passing it to the constructor.
 */
package com.brarolia.data.repositories;

import com.brarolia.data.DatabaseWorker;

import toothpick.Factory;
import toothpick.Scope;

public final class CashRepositoryImpl__Factory implements Factory<CashRepositoryImpl> {
  @Override
  public CashRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DatabaseWorker dbWorker = targetScope.getInstance(DatabaseWorker.class);
    return new CashRepositoryImpl(dbWorker);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
