/*
 * Creates a VideoActivity and fills its injected fields from the given scope. getTargetScope
 * returns that scope unchanged, and both annotation checks report false, so the instance is
 * neither bound to a scope nor kept as a singleton.
 */
package com.brarolia.ui.screens.video_player;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class VideoActivity__Factory implements Factory<VideoActivity> {
  
  private MemberInjector<VideoActivity> memberInjector = new VideoActivity__MemberInjector();

  @Override
  public VideoActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    VideoActivity videoActivity = new VideoActivity();
    memberInjector.inject(videoActivity, targetScope);
    return videoActivity;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
