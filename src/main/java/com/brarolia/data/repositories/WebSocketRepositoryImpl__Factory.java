/*
 * Supplies a WebSocketRepositoryImpl to Toothpick, building it from the okhttp3 Request bound in
 * the root scope.
 */
package com.brarolia.data.repositories;

import okhttp3.Request;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class WebSocketRepositoryImpl__Factory implements Factory<WebSocketRepositoryImpl> {
  @Override
  public WebSocketRepositoryImpl createInstance(Scope scope) {
    // The root scope is always the target, so the Request must be bound there even when the
    // repository is requested through a child scope.
    Scope targetScope = getTargetScope(scope);
    WebSocketRepositoryImpl webSocketRepositoryImpl =
        new WebSocketRepositoryImpl(
            targetScope.getInstance(Request.class)
        );
    return webSocketRepositoryImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
      return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
