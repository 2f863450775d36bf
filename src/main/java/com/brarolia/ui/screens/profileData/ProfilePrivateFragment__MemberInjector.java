/*
 * Fills the presenter field of a ProfilePrivateFragment from a Toothpick scope, the only field
 * this injector sets.
 */
package com.brarolia.ui.screens.profileData;

import com.brarolia.ui.screens.profileData.presenters.ProfilePrivatePresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProfilePrivateFragment__MemberInjector implements MemberInjector<ProfilePrivateFragment> {

  @Override public void inject(ProfilePrivateFragment target, Scope scope) {
    target.presenter = scope.getInstance(ProfilePrivatePresenter.class);
  }

}
