/*
 * Sets the fragment's presenter field to the ProfileFingerRequestPresenter that the given
 * Toothpick scope returns for that class; the field stays null until this runs.
 */
package com.brarolia.ui.screens.profileData;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProfileFingerRequestFragment__MemberInjector implements MemberInjector<ProfileFingerRequestFragment> {
  @Override public void inject(ProfileFingerRequestFragment target, Scope scope) {
    target.presenter = (com.brarolia.ui.screens.profileData.presenters.ProfileFingerRequestPresenter) scope.getInstance(com.brarolia.ui.screens.profileData.presenters.ProfileFingerRequestPresenter.class);
  }
}
