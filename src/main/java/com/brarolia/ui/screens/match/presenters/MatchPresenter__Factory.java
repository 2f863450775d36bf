/*
 * Builds a MatchPresenter for Toothpick by pulling an ApiRepository and a MatchRepository out of
 * the scope it is given, then passing them to the constructor in that order. Neither the scope
 * flag nor the singleton flag is set, and the target scope is the caller's own scope.
 */
package com.brarolia.ui.screens.match.presenters;

import com.brarolia.data.repositories.ApiRepository;
import com.brarolia.data.repositories.MatchRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class MatchPresenter__Factory implements Factory<MatchPresenter> {
  @Override public MatchPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ApiRepository apiRepository = targetScope.getInstance(com.brarolia.data.repositories.ApiRepository.class);
    MatchRepository matchRepository = targetScope.getInstance(com.brarolia.data.repositories.MatchRepository.class);
    return new MatchPresenter(apiRepository, matchRepository);
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
