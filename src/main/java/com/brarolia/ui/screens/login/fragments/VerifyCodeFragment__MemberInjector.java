/*
 * Fills the fragment's presenter field, its only injected member, by asking the given Toothpick
 * scope for a VerifyCodePresenter.
 */
package com.brarolia.ui.screens.login.fragments;

import com.brarolia.ui.screens.login.presenters.VerifyCodePresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class VerifyCodeFragment__MemberInjector implements MemberInjector<VerifyCodeFragment> {
  @Override
  public void inject(VerifyCodeFragment target , Scope scope) {
    target.presenter = scope.getInstance(VerifyCodePresenter.class);
  }
}
