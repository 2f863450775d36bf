/*
 * Toothpick factory that builds a DatabaseWorker with its no-argument constructor in the scope it
 * is asked from. It reports neither a scope annotation nor a singleton-in-scope.
 */
package com.brarolia.data;

import toothpick.Factory;
import toothpick.Scope;

public final class DatabaseWorker__Factory implements Factory<DatabaseWorker> {
  @Override public DatabaseWorker createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DatabaseWorker databaseWorker = new DatabaseWorker();
    return databaseWorker;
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
