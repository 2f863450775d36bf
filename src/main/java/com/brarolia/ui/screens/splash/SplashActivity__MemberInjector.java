/*
 * Fills SplashActivity's injected fields from a scope: the base-activity injector runs first, and
 * then the presenter and navigator are set directly.
 */
package com.brarolia.ui.screens.splash;

import com.brarolia.ui.screens.BaseActivity__MemberInjector;
import com.brarolia.ui.screens.BaseNavigator;
import com.brarolia.ui.screens.splash.presenters.SplashPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SplashActivity__MemberInjector implements MemberInjector<SplashActivity> {
  private MemberInjector superMemberInjector = new BaseActivity__MemberInjector();

  @Override public void inject(SplashActivity target, Scope scope) {
    // Base fields are set first, so everything BaseActivity injects is in place before the
    // splash-specific fields are assigned.
    superMemberInjector.inject(target, scope);
    target.splashPresenter = scope.getInstance(SplashPresenter.class);
    target.splashNavigator = scope.getInstance(BaseNavigator.class);
  }
}
