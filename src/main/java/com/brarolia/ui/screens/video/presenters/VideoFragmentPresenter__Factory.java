/*
 * Builds VideoFragmentPresenter for Toothpick by resolving ApiRepository and CashRepository from
 * the given scope and passing them to its package-visible constructor.
 */
package com.brarolia.ui.screens.video.presenters;

import com.brarolia.data.repositories.ApiRepository;
import com.brarolia.data.repositories.CashRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked") public final class VideoFragmentPresenter__Factory implements Factory<VideoFragmentPresenter> {
  public VideoFragmentPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ApiRepository apiRepository = targetScope.getInstance(ApiRepository.class);
    CashRepository cashRepository = targetScope.getInstance(CashRepository.class);
    return new VideoFragmentPresenter(apiRepository, cashRepository);
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Dependencies resolve from the scope that was passed in, not from a parent.
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    // With no scope or singleton annotation, the presenter is not tied to a scope or kept as a
    // single instance.
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
