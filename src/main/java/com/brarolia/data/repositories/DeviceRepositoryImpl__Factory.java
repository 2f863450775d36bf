/*
 * Toothpick factory for DeviceRepositoryImpl. It resolves DeviceApi and PreferenceRepository from
 * the root scope and passes them to the constructor.
 */
package com.brarolia.data.repositories;

import com.brarolia.data.api.DeviceApi;

import toothpick.Factory;
import toothpick.Scope;

public final class DeviceRepositoryImpl__Factory implements Factory<DeviceRepositoryImpl> {
  @Override
  public DeviceRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DeviceApi api = targetScope.getInstance(DeviceApi.class);
    PreferenceRepository preferenceRepository = targetScope.getInstance(PreferenceRepository.class);
    // The argument order must match the constructor signature, which takes the api first and then
    // preferenceRepository.
    return new DeviceRepositoryImpl(api, preferenceRepository);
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
