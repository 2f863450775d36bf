/*
 * Toothpick factory that builds TicketsCartRepositoryImpl from the TicketsApi and
 * PreferenceRepository bound in the root scope. It reports the class as scoped, so the root scope
 * holds one instance that every injection point shares.
 */
package com.brarolia.data.repositories;

import com.brarolia.data.api.TicketsApi;

import toothpick.Factory;
import toothpick.Scope;

public final class TicketsCartRepositoryImpl__Factory implements Factory<TicketsCartRepositoryImpl> {

  @Override
  public TicketsCartRepositoryImpl createInstance(Scope scope) {
    Scope localScope = getTargetScope(scope);
    TicketsApi ticketsApi = localScope.getInstance(TicketsApi.class);
    PreferenceRepository preferenceRepository = localScope.getInstance(PreferenceRepository.class);
    return new TicketsCartRepositoryImpl(ticketsApi, preferenceRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
