/*
 * Fills NewPasswordFragment's presenter field with the NewPasswordPresenter instance the given
 * scope supplies.
 */
package com.brarolia.ui.screens.login.fragments;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class NewPasswordFragment__MemberInjector implements MemberInjector<NewPasswordFragment> {
  @Override public void inject(NewPasswordFragment target, Scope scope) {
    target.presenter = scope.getInstance(com.brarolia.ui.screens.login.presenters.NewPasswordPresenter.class);
  }
}
