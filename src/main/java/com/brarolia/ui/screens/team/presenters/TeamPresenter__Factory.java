/*
 * Toothpick factory for TeamPresenter: createInstance fetches ApiRepository and CashRepository
 * from the scope it is given and passes them to the constructor in that order.
 */
package com.brarolia.ui.screens.team.presenters;

import toothpick.Factory;
import toothpick.Scope;

public final class TeamPresenter__Factory implements Factory<com.brarolia.ui.screens.team.presenters.TeamPresenter> {
  @Override public TeamPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.brarolia.data.repositories.ApiRepository param0 = targetScope.getInstance(com.brarolia.data.repositories.ApiRepository.class);
    com.brarolia.data.repositories.CashRepository param1 = targetScope.getInstance(com.brarolia.data.repositories.CashRepository.class);
    return new com.brarolia.ui.screens.team.presenters.TeamPresenter(param0, param1);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so the presenter is tied to no scope and is not kept as a singleton;
   * each createInstance call builds a new one.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
