/*
 * Fills a ChangeEmailFragment's changePresenter field with a ChangeEmailPresenter resolved from
 * the given scope. It writes the field directly, so the field cannot be private.
 */
package com.brarolia.ui.screens.email;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ChangeEmailFragment__MemberInjector implements MemberInjector<com.brarolia.ui.screens.email.ChangeEmailFragment> {

  @Override
  public void inject(com.brarolia.ui.screens.email.ChangeEmailFragment target, Scope scope) {
    target.changePresenter = scope.getInstance(com.brarolia.ui.screens.email.presenters.ChangeEmailPresenter.class);
  }

}
