/*
 * Sets a ConfirmEmailFragment's confirmPresenter field to a ConfirmEmailPresenter resolved from
 * the scope passed in. It writes the field directly rather than through a setter.
 */
package com.brarolia.ui.screens.email;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConfirmEmailFragment__MemberInjector implements MemberInjector<com.brarolia.ui.screens.email.ConfirmEmailFragment> {

  @Override
  public void inject(com.brarolia.ui.screens.email.ConfirmEmailFragment target, Scope scope) {
    target.confirmPresenter = scope.getInstance(com.brarolia.ui.screens.email.presenters.ConfirmEmailPresenter.class);
  }

}
