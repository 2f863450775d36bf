/*
 * Injects VideoActivity's fields. The BaseActivity injector runs first for inherited members, then
 * presenter is taken from the scope, so base fields are set before the subclass's.
 */
package com.brarolia.ui.screens.video_player;

import com.brarolia.ui.screens.BaseActivity__MemberInjector;
import com.brarolia.ui.screens.video_player.presenters.VideoActivityPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class VideoActivity__MemberInjector implements MemberInjector<VideoActivity> {
  private MemberInjector superMemberInjector = new BaseActivity__MemberInjector();

  @Override
  public void inject(VideoActivity target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.presenter = scope.getInstance(VideoActivityPresenter.class);
  }
}
