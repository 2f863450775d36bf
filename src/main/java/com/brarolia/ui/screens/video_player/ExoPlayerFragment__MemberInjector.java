/*
 * Sets ExoPlayerFragment's presenter field to the PlayerPresenter resolved from the given scope;
 * it is the only member this injector fills.
 */
package com.brarolia.ui.screens.video_player;

import com.brarolia.ui.screens.video_player.presenters.PlayerPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ExoPlayerFragment__MemberInjector implements MemberInjector<ExoPlayerFragment> {
  @Override public void inject(ExoPlayerFragment target, Scope scope) {
    target.presenter = scope.getInstance(PlayerPresenter.class);
  }
}
