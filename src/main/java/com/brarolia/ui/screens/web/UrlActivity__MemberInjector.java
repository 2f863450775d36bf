/*
 * Injects a UrlActivity's fields: it first delegates to the NewBaseActivity injector for inherited
 * fields, then sets the router from the scope.
 */
package com.brarolia.ui.screens.web;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class UrlActivity__MemberInjector implements MemberInjector<com.brarolia.ui.screens.web.UrlActivity> {
  private MemberInjector superMemberInjector = new com.brarolia.ui.screens.base.NewBaseActivity__MemberInjector();

  @Override
  public void inject(com.brarolia.ui.screens.web.UrlActivity target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.router = scope.getInstance(com.brarolia.ui.navigation.cicerone.BraroliaRouter.class);
  }
}
