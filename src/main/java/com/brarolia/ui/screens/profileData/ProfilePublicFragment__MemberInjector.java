/*
 * Injects a ProfilePublicFragment: the base-class injector fills inherited fields first, then the
 * presenter and the resource repository are read from the same scope.
 */
package com.brarolia.ui.screens.profileData;

import com.brarolia.data.repositories.ResRepo;
import com.brarolia.ui.screens.base.NewBaseFragment__MemberInjector;
import com.brarolia.ui.screens.profileData.presenters.ProfilePublicPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProfilePublicFragment__MemberInjector implements MemberInjector<ProfilePublicFragment> {

  private MemberInjector superMemberInjector = new NewBaseFragment__MemberInjector();

  @Override public void inject(ProfilePublicFragment target, Scope scope) {
    // Inherited fields are set before this class's own two fields, all from the one scope.
    superMemberInjector.inject(target, scope);
    target.presenter = scope.getInstance(ProfilePublicPresenter.class);
    target.resRepo = scope.getInstance(ResRepo.class);
  }

}
