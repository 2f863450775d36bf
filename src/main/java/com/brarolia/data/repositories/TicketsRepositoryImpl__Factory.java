/*
 * Builds a TicketsRepositoryImpl for the Toothpick injector. Its four constructor dependencies
 * always come from the root scope, whichever scope made the request.
 */
package com.brarolia.data.repositories;

import android.content.Context;

import com.brarolia.data.api.TicketsApi;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class TicketsRepositoryImpl__Factory implements Factory<TicketsRepositoryImpl> {
  @Override
  public TicketsRepositoryImpl createInstance(Scope scope) {
    // Lookups run in the root scope, so a binding that exists only in a child scope is not visible
    // here.
    Scope targetScope = getTargetScope(scope);
    TicketsRepositoryImpl ticketsRepositoryImpl =
        new TicketsRepositoryImpl(
            targetScope.getInstance(TicketsApi.class),
            targetScope.getInstance(PreferenceRepository.class),
            targetScope.getInstance(Context.class),
            targetScope.getInstance(ResRepo.class)
        );
    return ticketsRepositoryImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
      return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
