/*
 * Toothpick factory that builds a new VideoRubricMapper on every request with no dependencies,
 * reports no scope or singleton annotation, and works in whatever scope it is asked from.
 */
package com.brarolia.ui.screens.videoRubric.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class VideoRubricMapper__Factory implements Factory<VideoRubricMapper> {
  @Override public VideoRubricMapper createInstance(Scope scope) {
    return new VideoRubricMapper();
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
