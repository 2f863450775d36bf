/*
 * Fills TokenInterceptor's loginInteractor from the given Toothpick scope; the field is written
 * directly, so it must stay visible to this package.
 */
package com.brarolia.utils.network;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TokenInterceptor__MemberInjector implements MemberInjector<TokenInterceptor> {
  @Override public void inject(TokenInterceptor target, Scope scope) {
    target.loginInteractor = scope.getInstance(com.brarolia.data.LoginInteractor.class);
  }
}
