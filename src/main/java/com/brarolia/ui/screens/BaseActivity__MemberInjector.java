/*
 * Assigns six dependencies of a BaseActivity from a Toothpick scope, one scope.getInstance call
 * per field. The assignments run in the listed order, so if a lookup throws, the fields after it
 * remain unset.
 */
package com.brarolia.ui.screens;

import com.brarolia.DI.providers.ProfileProvider;
import com.brarolia.data.repositories.PreferenceRepository;
import com.brarolia.data.repositories.ProfileRepository;
import com.brarolia.data.repositories.StoreCartRepository;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;

import ru.terrakok.cicerone.NavigatorHolder;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BaseActivity__MemberInjector implements MemberInjector<BaseActivity> {
  @Override public void inject(BaseActivity target, Scope scope) {
    target.preferenceRepository = scope.getInstance(PreferenceRepository.class);
    target.profileRepository = scope.getInstance(ProfileRepository.class);
    target.storeCartRepository = scope.getInstance(StoreCartRepository.class);
    target.navigatorHolder = scope.getInstance(NavigatorHolder.class);
    target.profileProvider = scope.getInstance(ProfileProvider.class);
    target.router = scope.getInstance(BraroliaRouter.class);
  }
}
