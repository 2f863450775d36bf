/*
 * Fills NicknameFragment's presenter with the NicknamePresenter found in the given scope. It
 * assigns the field directly, so the field must stay visible within the package.
 */
package com.brarolia.ui.screens.login.fragments;

import com.brarolia.ui.screens.login.presenters.NicknamePresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class NicknameFragment__MemberInjector implements MemberInjector<NicknameFragment> {
  @Override
  public void inject(NicknameFragment target, Scope scope) {
    target.presenter = scope.getInstance(NicknamePresenter.class);
  }
}
