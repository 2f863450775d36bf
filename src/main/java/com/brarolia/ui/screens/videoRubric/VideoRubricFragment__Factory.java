/*
 * A Toothpick factory that builds VideoRubricFragment with its no-argument constructor and then
 * fills its injected fields from the requesting scope.
 */
package com.brarolia.ui.screens.videoRubric;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class VideoRubricFragment__Factory implements Factory<VideoRubricFragment> {
  @Override public VideoRubricFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    VideoRubricFragment videoRubricFragment = new VideoRubricFragment();
    MemberInjector<VideoRubricFragment> memberInjector = new VideoRubricFragment__MemberInjector();
    // Injection happens before the return, so the fragment is handed out with its router and
    // presenter already set.
    memberInjector.inject(videoRubricFragment, targetScope);
    return videoRubricFragment;
  }

  /**
   * Both flags are false and the target scope is the given one, so each call creates a new
   * fragment in the requesting scope.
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
