/*
 * Toothpick factory that constructs a VideoActivityPresenter from the ApiRepository found in the
 * given scope. No scope annotations are reported, so every createInstance call returns a new
 * presenter.
 */
package com.brarolia.ui.screens.video_player.presenters;

import toothpick.Factory;
import toothpick.Scope;

public final class VideoActivityPresenter__Factory implements Factory<com.brarolia.ui.screens.video_player.presenters.VideoActivityPresenter> {
  @Override
  public com.brarolia.ui.screens.video_player.presenters.VideoActivityPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The only dependency, matching the single-argument constructor.
    com.brarolia.data.repositories.ApiRepository apiRepository = targetScope.getInstance(com.brarolia.data.repositories.ApiRepository.class);
    return new com.brarolia.ui.screens.video_player.presenters.VideoActivityPresenter(apiRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
