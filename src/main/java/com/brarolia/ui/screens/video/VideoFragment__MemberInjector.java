/*
 * Fills the presenter field and then the adapter field of a VideoFragment from the scope. Both
 * fields are assigned directly, so they must stay non-private.
 */
package com.brarolia.ui.screens.video;

import com.brarolia.ui.screens.video.adapters.VideoAdapter;
import com.brarolia.ui.screens.video.presenters.VideoFragmentPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class VideoFragment__MemberInjector implements MemberInjector<VideoFragment> {
  @Override
  public void inject(VideoFragment target, Scope scope) {
    target.presenter = scope.getInstance(VideoFragmentPresenter.class);
    target.adapter = scope.getInstance(VideoAdapter.class);
  }
}
