/*
 * Sets EnterPasswordFragment's presenter field to the EnterPasswordPresenter that the given
 * Toothpick scope provides.
 */
package com.brarolia.ui.screens.login.fragments;

import com.brarolia.ui.screens.login.presenters.EnterPasswordPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class EnterPasswordFragment__MemberInjector implements MemberInjector<EnterPasswordFragment> {
  @Override
  public void inject(EnterPasswordFragment target, Scope scope) {
    target.presenter = scope.getInstance(EnterPasswordPresenter.class);
  }
}
