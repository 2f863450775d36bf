/*
 * Toothpick factory for MatchArchivePresenter. It asks the given scope for an ApiRepository and
 * passes that to the presenter's constructor. The target scope is simply the one passed in, and
 * the factory reports no scope or singleton annotation.
 */
package com.brarolia.ui.screens.matchArchive.presenters;

import com.brarolia.data.repositories.ApiRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class MatchArchivePresenter__Factory implements Factory<MatchArchivePresenter> {
  @Override public MatchArchivePresenter createInstance(Scope scope) {
    ApiRepository apiRepository = getTargetScope(scope).getInstance(com.brarolia.data.repositories.ApiRepository.class);
    MatchArchivePresenter matchArchivePresenter = new MatchArchivePresenter(apiRepository);
    return matchArchivePresenter;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
