/*
 * Fills ContentInfoActivity's injected fields from a scope, first running the base-activity
 * injector for inherited fields, then setting the router.
 */
package com.brarolia.ui.screens.contentInfo;

import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.base.NewBaseActivity__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ContentInfoActivity__MemberInjector implements MemberInjector<ContentInfoActivity> {
  private MemberInjector superMemberInjector = new NewBaseActivity__MemberInjector();

  @Override public void inject(ContentInfoActivity target, Scope scope) {
    // Base-class fields are injected before the activity's own router field.
    this.superMemberInjector.inject(target, scope);
    target.router = scope.getInstance(BraroliaRouter.class);
  }
}
