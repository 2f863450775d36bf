/*
 * Injects ProfileActivity's presenter, navigator and resource repository from a Toothpick scope.
 * BaseActivity's injector fills the inherited fields from the same scope first.
 */
package com.brarolia.ui.screens.profileData;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProfileActivity__MemberInjector implements MemberInjector<ProfileActivity> {
  private MemberInjector superMemberInjector = new com.brarolia.ui.screens.BaseActivity__MemberInjector();

  @Override public void inject(ProfileActivity target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.presenter = scope.getInstance(com.brarolia.ui.screens.profileData.presenters.ProfilePresenter.class);
    target.profileNavigator = scope.getInstance(com.brarolia.ui.screens.profileData.navigators.ProfileNavigator.class);
    target.resRepo = scope.getInstance(com.brarolia.data.repositories.ResRepo.class);
  }
}
