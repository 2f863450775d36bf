/*
 * Builds a SplashPresenter for Toothpick, resolving a ConfigRepository and a PreferenceRepository
 * from the requested scope and passing them to the constructor in that order.
 */
package com.brarolia.ui.screens.splash.presenters;

import com.brarolia.data.repositories.ConfigRepository;
import com.brarolia.data.repositories.PreferenceRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SplashPresenter__Factory implements Factory<SplashPresenter> {
  @Override public SplashPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both repositories come from the scope that was passed in, because getTargetScope returns it
    // unchanged.
    ConfigRepository configRepository = targetScope.getInstance(ConfigRepository.class);
    PreferenceRepository preferenceRepository = targetScope.getInstance(PreferenceRepository.class);
    return new SplashPresenter(configRepository, preferenceRepository);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so nothing here marks the presenter as a scoped singleton, and each
   * createInstance call constructs a new one.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
