/*
 * Toothpick factory that builds the cart repository from the DatabaseWorker in the root scope. It
 * reports the class as scoped, so a single instance is kept in the root scope and shared by
 * everything that injects it.
 */
package com.brarolia.data.repositories;

import com.brarolia.data.DatabaseWorker;

import toothpick.Factory;
import toothpick.Scope;

public final class StoreCartRepositoryImpl__Factory implements Factory<StoreCartRepositoryImpl> {

  @Override
  public StoreCartRepositoryImpl createInstance(Scope scope) {
    DatabaseWorker databaseWorker = getTargetScope(scope).getInstance(DatabaseWorker.class);
    return new StoreCartRepositoryImpl(databaseWorker);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
