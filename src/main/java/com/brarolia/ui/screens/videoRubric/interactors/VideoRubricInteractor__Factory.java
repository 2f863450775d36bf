/*
 * A Toothpick factory for VideoRubricInteractor that uses constructor injection: it looks up
 * ApiRepository in the scope and passes it to the constructor, with no member-injection step.
 */
package com.brarolia.ui.screens.videoRubric.interactors;

import com.brarolia.data.repositories.ApiRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class VideoRubricInteractor__Factory implements Factory<VideoRubricInteractor> {
  @Override public VideoRubricInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ApiRepository apiRepository = targetScope.getInstance(com.brarolia.data.repositories.ApiRepository.class);
    return new VideoRubricInteractor(apiRepository);
  }

  /**
   * There is no scope annotation and no singleton flag, and createInstance always calls new, so
   * each request builds a fresh interactor in the scope that asks for it.
   */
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
