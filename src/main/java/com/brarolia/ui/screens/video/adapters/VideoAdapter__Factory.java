/*
 * Creates a VideoAdapter through its package-private injectable constructor. It needs nothing from
 * the scope and returns a new adapter on each call.
 */
package com.brarolia.ui.screens.video.adapters;

import toothpick.Factory;
import toothpick.Scope;

public final class VideoAdapter__Factory implements Factory<VideoAdapter> {
  @Override
  public VideoAdapter createInstance(Scope scope) {
    VideoAdapter videoAdapter = new VideoAdapter();
    return videoAdapter;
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
