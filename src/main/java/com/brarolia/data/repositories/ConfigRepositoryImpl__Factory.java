package com.brarolia.data.repositories;

import com.brarolia.data.api.ConfigApi;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory that builds ConfigRepositoryImpl from the ConfigApi in the root scope.
 */
public final class ConfigRepositoryImpl__Factory implements Factory<ConfigRepositoryImpl> {
  @Override
  public ConfigRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ConfigApi api = targetScope.getInstance(ConfigApi.class);
    return new ConfigRepositoryImpl(api);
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
    // The root scope keeps the instance bound at application level.
    return scope.getRootScope();
  }
}
