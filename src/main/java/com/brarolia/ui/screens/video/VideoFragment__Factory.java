/*
 * Creates a VideoFragment with its no-argument constructor, then injects its presenter and adapter
 * through the member injector, using the caller's scope unchanged. No singleton or scope
 * annotation is reported, so each request builds a new fragment.
 */
package com.brarolia.ui.screens.video;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class VideoFragment__Factory implements Factory<VideoFragment> {
  private MemberInjector<VideoFragment> memberInjector = new VideoFragment__MemberInjector();

  @Override
  public VideoFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    VideoFragment videoFragment = new VideoFragment();
    memberInjector.inject(videoFragment, targetScope);
    return videoFragment;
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
