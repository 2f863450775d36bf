/*
 * Fills ProfileFragment's injected field from a Toothpick scope.
 */
package com.brarolia.ui.screens.profile;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProfileFragment__MemberInjector implements MemberInjector<ProfileFragment> {
  private MemberInjector superMemberInjector = new com.brarolia.ui.screens.base.NewBaseFragment__MemberInjector();

  @Override public void inject(ProfileFragment target, Scope scope) {
    // NewBaseFragment's fields are injected first, then the presenter is taken from the same
    // scope.
    this.superMemberInjector.inject(target, scope);
    target.presenter = scope.getInstance(com.brarolia.ui.screens.profile.presenters.ProfilePresenter.class);
  }
}
