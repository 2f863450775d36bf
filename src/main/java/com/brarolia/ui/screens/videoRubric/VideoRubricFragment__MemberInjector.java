/*
 * Fills the injected fields of VideoRubricFragment from a scope: the base fragment's fields
 * through their injector, then the router and the rubric presenter.
 */
package com.brarolia.ui.screens.videoRubric;

import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.base.NewBaseFragment__MemberInjector;
import com.brarolia.ui.screens.videoRubric.presenters.VideoRubricPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class VideoRubricFragment__MemberInjector implements MemberInjector<VideoRubricFragment> {
  private MemberInjector superMemberInjector = new NewBaseFragment__MemberInjector();

  @Override public void inject(VideoRubricFragment target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.router = scope.getInstance(BraroliaRouter.class);
    // The presenter is looked up in the same scope as the router, so whether it is newly made or
    // shared depends on the presenter's own binding.
    target.rubricPresenter = scope.getInstance(VideoRubricPresenter.class);

  }
}
