/*
 * Toothpick factory that creates an ExoPlayerFragment with its no-argument constructor and then
 * fills its injected fields through the member injector, using the caller's scope.
 */
package com.brarolia.ui.screens.video_player;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ExoPlayerFragment__Factory implements Factory<ExoPlayerFragment> {
  private MemberInjector<ExoPlayerFragment> memberInjector = new ExoPlayerFragment__MemberInjector();

  @Override public ExoPlayerFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ExoPlayerFragment exoPlayerFragment = new ExoPlayerFragment();
    // Only @Inject fields are set here; fragment arguments such as autoplay and videoModel are
    // left unset by this factory.
    memberInjector.inject(exoPlayerFragment, targetScope);
    return exoPlayerFragment;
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
