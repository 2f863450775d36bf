/*
 * Toothpick factory that builds a PlayerPresenter by pulling its four constructor dependencies
 * from the given scope. It reports no scope annotations and resolves in the scope it receives, so
 * each createInstance call yields a new presenter rather than a shared one.
 */
package com.brarolia.ui.screens.video_player.presenters;

import toothpick.Factory;
import toothpick.Scope;

public final class PlayerPresenter__Factory implements Factory<com.brarolia.ui.screens.video_player.presenters.PlayerPresenter> {
  @Override
  public com.brarolia.ui.screens.video_player.presenters.PlayerPresenter createInstance(Scope scope) {
    // The target scope is simply the scope passed in, so lookups start there and continue through
    // its parents.
    Scope targetScope = getTargetScope(scope);
    com.brarolia.data.repositories.EagleRepository eagleRepository = targetScope.getInstance(com.brarolia.data.repositories.EagleRepository.class);
    com.brarolia.data.repositories.ApiRepository apiRepository = targetScope.getInstance(com.brarolia.data.repositories.ApiRepository.class);
    com.bradania.BradaNia bradaNia = targetScope.getInstance(com.bradania.BradaNia.class);
    com.brarolia.data.repositories.StatRepo statRepo = targetScope.getInstance(com.brarolia.data.repositories.StatRepo.class);
    // Argument order must match the PlayerPresenter constructor: EagleRepository, ApiRepository,
    // the BradaNia instance, then StatRepo.
    return new com.brarolia.ui.screens.video_player.presenters.PlayerPresenter(eagleRepository, apiRepository, bradaNia, statRepo);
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
