/*
 * Builds a PreferenceInteractor for the Toothpick injector by fetching a PreferenceRepository from
 * the given scope. Both annotation checks return false, getTargetScope returns the scope
 * unchanged, and each createInstance call constructs a new interactor.
 */
package com.brarolia.data;

import com.brarolia.data.repositories.PreferenceRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class PreferenceInteractor__Factory implements Factory<PreferenceInteractor> {
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public PreferenceInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PreferenceRepository preferenceRepository1 = targetScope.getInstance(PreferenceRepository.class);
    return new PreferenceInteractor(preferenceRepository1);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
