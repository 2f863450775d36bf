/*
 * Assigns PhoneFragment's presenter from the scope's PhonePresenter. The direct field write is why
 * that field is package-visible.
 */
package com.brarolia.ui.screens.login.fragments;

import com.brarolia.ui.screens.login.presenters.PhonePresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PhoneFragment__MemberInjector implements MemberInjector<PhoneFragment> {
  @Override
  public void inject(PhoneFragment target, Scope scope) {
    target.presenter = scope.getInstance(PhonePresenter.class);
  }
}
