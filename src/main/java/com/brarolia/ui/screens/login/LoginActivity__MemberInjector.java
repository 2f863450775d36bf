/*
 * Fills LoginActivity's injected fields from a Toothpick scope by running the BaseActivity
 * injector first and then setting the login presenter and navigator.
 */
package com.brarolia.ui.screens.login;

import com.brarolia.ui.screens.BaseActivity__MemberInjector;
import com.brarolia.ui.screens.login.navigators.LoginNavigator;
import com.brarolia.ui.screens.login.presenters.LoginPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class LoginActivity__MemberInjector implements MemberInjector<LoginActivity> {
  private MemberInjector superMemberInjector = new BaseActivity__MemberInjector();

  @Override
  public void inject(LoginActivity target, Scope scope) {
    // The base-class injector runs first, so inherited members are set before the login-specific
    // ones.
    this.superMemberInjector.inject(target, scope);
    target.loginPresenter = scope.getInstance(LoginPresenter.class);
    target.loginNavigator = scope.getInstance(LoginNavigator.class);
  }
}
