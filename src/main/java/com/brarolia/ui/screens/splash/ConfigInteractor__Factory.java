/*
 * Builds a ConfigInteractor for Toothpick by taking a PreferenceRepository from the scope it is
 * asked for and passing it to the constructor.
 */
package com.brarolia.ui.screens.splash;

import com.brarolia.data.repositories.PreferenceRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ConfigInteractor__Factory implements Factory<ConfigInteractor> {
  @Override public ConfigInteractor createInstance(Scope scope) {
    // The target scope is the caller's scope unchanged, so the repository resolves from wherever
    // injection was requested.
    Scope targetScope = getTargetScope(scope);
    PreferenceRepository preferenceRepository = targetScope.getInstance(PreferenceRepository.class);
    return new ConfigInteractor(preferenceRepository);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
