/*
 * Toothpick factory that builds ContentPresenter, taking its ApiRepository from the given scope;
 * both annotation flags are false and each call constructs a new presenter.
 */
package com.brarolia.ui.screens.content.presenters;

import com.brarolia.data.repositories.ApiRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ContentPresenter__Factory implements Factory<ContentPresenter> {

  @Override public ContentPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ApiRepository apiRepository = targetScope.getInstance(ApiRepository.class);
    return new ContentPresenter(apiRepository);
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
  

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  /**
   * Resolves dependencies in the caller's own scope, not a parent one.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
