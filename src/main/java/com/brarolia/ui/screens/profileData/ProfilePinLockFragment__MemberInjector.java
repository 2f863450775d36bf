/*
 * Fills ProfilePinLockFragment's presenter field with the ProfileLockPresenter that the given
 * Toothpick scope returns; until this runs the field is null.
 */
package com.brarolia.ui.screens.profileData;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProfilePinLockFragment__MemberInjector implements MemberInjector<ProfilePinLockFragment> {
  @Override public void inject(ProfilePinLockFragment target, Scope scope) {
    target.presenter = (com.brarolia.ui.screens.profileData.presenters.ProfileLockPresenter) scope.getInstance(com.brarolia.ui.screens.profileData.presenters.ProfileLockPresenter.class);
  }
}
