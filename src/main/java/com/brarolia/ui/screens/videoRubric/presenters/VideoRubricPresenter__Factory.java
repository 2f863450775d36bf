/*
 * Toothpick factory for VideoRubricPresenter: createInstance pulls the interactor, router and
 * mapper from the requesting scope and passes them to the presenter constructor in that order.
 * Because no scope or singleton annotation is reported, each call builds a fresh presenter.
 */
package com.brarolia.ui.screens.videoRubric.presenters;

import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.videoRubric.interactors.VideoRubricInteractor;
import com.brarolia.ui.screens.videoRubric.mapper.VideoRubricMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class VideoRubricPresenter__Factory implements Factory<VideoRubricPresenter> {
  @Override public VideoRubricPresenter createInstance(Scope scope) {
    // The target scope is the caller's own scope, so each of the three dependencies is looked up
    // from there.
    Scope targetScope = getTargetScope(scope);
    VideoRubricInteractor videoRubricInteractor = targetScope.getInstance(VideoRubricInteractor.class);
    BraroliaRouter router = targetScope.getInstance(BraroliaRouter.class);
    VideoRubricMapper videoRubricMapper = targetScope.getInstance(VideoRubricMapper.class);
    return new VideoRubricPresenter(videoRubricInteractor, router, videoRubricMapper);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
