/*
 * A Toothpick factory that builds VideoRubricActivity with its no-argument constructor and then
 * fills its injected fields from the requesting scope.
 */
package com.brarolia.ui.screens.videoRubric;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class VideoRubricActivity__Factory implements Factory<VideoRubricActivity> {
  @Override public VideoRubricActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    VideoRubricActivity videoRubricActivity = new VideoRubricActivity();
    MemberInjector<VideoRubricActivity> memberInjector = new VideoRubricActivity__MemberInjector();
    // Member injection runs on the new instance before it is returned, so the caller gets it
    // already injected.
    memberInjector.inject(videoRubricActivity, targetScope);
    return videoRubricActivity;

  }

  /**
   * Both flags are false and getTargetScope returns the scope it is given, so the instance is
   * neither tied to a specific scope nor kept there as a singleton.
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
