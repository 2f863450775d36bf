/*
 * Toothpick factory for FoodRepoImpl. It resolves the API, the preferences, the resource
 * repository and a device id string from the root scope.
 */
package com.brarolia.data.repositories;

import com.brarolia.data.api.FoodApi;

import toothpick.Factory;
import toothpick.Scope;

public final class FoodRepoImpl__Factory implements Factory<FoodRepoImpl> {
  @Override
  public FoodRepoImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FoodApi api = targetScope.getInstance(FoodApi.class);
    PreferenceRepository preferenceRepository = targetScope.getInstance(PreferenceRepository.class);
    ResRepo resRepo = targetScope.getInstance(ResRepo.class);
    // The String is looked up by its qualifier name, so it receives the binding registered under
    // that DeviceId name and not some other String binding.
    String deviceId = targetScope.getInstance(java.lang.String.class, "com.brarolia.DI.qualifiers.DeviceId");
    return new FoodRepoImpl(api, preferenceRepository, resRepo, deviceId);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
