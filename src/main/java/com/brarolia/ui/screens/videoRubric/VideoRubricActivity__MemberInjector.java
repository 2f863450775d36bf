/*
 * Fills the injected fields of VideoRubricActivity: first the base activity's fields through its
 * own injector, then the router from the scope.
 */
package com.brarolia.ui.screens.videoRubric;

import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.base.NewBaseActivity__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class VideoRubricActivity__MemberInjector implements MemberInjector<VideoRubricActivity> {
  private MemberInjector superMemberInjector = new NewBaseActivity__MemberInjector();

  @Override public void inject(VideoRubricActivity target, Scope scope) {
    // The base injector runs first, so the parent-class fields are set before this class's own
    // field.
    this.superMemberInjector.inject(target, scope);
    target.router = scope.getInstance(BraroliaRouter.class);

  }
}
