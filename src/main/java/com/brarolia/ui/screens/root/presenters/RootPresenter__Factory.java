/*
 * Toothpick factory for RootPresenter that uses constructor injection: it pulls seven dependencies
 * from the scope and passes them to the constructor in the order the constructor declares them.
 */
package com.brarolia.ui.screens.root.presenters;

import com.brarolia.DI.providers.ProfileProvider;
import com.brarolia.data.repositories.ConfigRepository;
import com.brarolia.data.repositories.PreferenceRepository;
import com.brarolia.data.repositories.ProfileRepository;
import com.brarolia.data.repositories.ResRepo;
import com.brarolia.data.repositories.UserRepository;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class RootPresenter__Factory implements Factory<RootPresenter> {
  @Override public RootPresenter createInstance(Scope scope) {
    Scope toothpick_injector_TargetScope = getTargetScope(scope);
    // Each lookup goes to the scope passed in, because getTargetScope returns it unchanged; the
    // lookups run in constructor-parameter order.
    UserRepository userRepository = toothpick_injector_TargetScope.getInstance(UserRepository.class);
    ProfileRepository profileRepository = toothpick_injector_TargetScope.getInstance(ProfileRepository.class);
    PreferenceRepository preferenceRepository = toothpick_injector_TargetScope.getInstance(PreferenceRepository.class);
    ConfigRepository configRepository = toothpick_injector_TargetScope.getInstance(ConfigRepository.class);
    ProfileProvider profileProvider = toothpick_injector_TargetScope.getInstance(ProfileProvider.class);
    BraroliaRouter router = toothpick_injector_TargetScope.getInstance(BraroliaRouter.class);
    ResRepo resRepo = toothpick_injector_TargetScope.getInstance(ResRepo.class);
    // Argument order here must match the RootPresenter constructor, since some neighbouring
    // parameters are only distinguished by type.
    return new RootPresenter(userRepository, profileRepository, preferenceRepository, configRepository, profileProvider, router, resRepo);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both this flag and the one below are false, telling Toothpick the presenter is tied to no
   * scope, so each createInstance call builds a fresh presenter instead of reusing one.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
