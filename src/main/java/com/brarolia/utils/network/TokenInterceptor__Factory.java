/*
 * Builds TokenInterceptor objects for Toothpick: a new instance from the no-argument constructor,
 * then its fields filled from the scope by TokenInterceptor__MemberInjector. It resolves in
 * whatever scope it is asked from and reports neither a scope annotation nor a singleton-in-scope
 * one.
 */
package com.brarolia.utils.network;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TokenInterceptor__Factory implements Factory<TokenInterceptor> {
  /**
   * One injector is kept per factory and reused for every instance it makes.
   */
  private MemberInjector<TokenInterceptor> memberInjector = new TokenInterceptor__MemberInjector();

  @Override public TokenInterceptor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TokenInterceptor tokenInterceptor = new TokenInterceptor();
    // Fields are set only after construction, so the constructor itself never sees
    // loginInteractor.
    memberInjector.inject(tokenInterceptor, targetScope);
    return tokenInterceptor;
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
