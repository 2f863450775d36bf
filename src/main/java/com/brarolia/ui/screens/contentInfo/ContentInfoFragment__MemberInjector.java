/*
 * Fills ContentInfoFragment's injected fields, running the base-fragment injector first and then
 * taking a FaqPresenter from the scope into infoPresenter.
 */
package com.brarolia.ui.screens.contentInfo;

import com.brarolia.ui.screens.base.NewBaseFragment__MemberInjector;
import com.brarolia.ui.screens.contentInfo.presenters.FaqPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ContentInfoFragment__MemberInjector implements MemberInjector<ContentInfoFragment> {
  private MemberInjector superMemberInjector = new NewBaseFragment__MemberInjector();

  @Override public void inject(ContentInfoFragment target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    // infoPresenter is typed by the scope key FaqPresenter, so the scope must be able to supply
    // that class.
    target.infoPresenter = scope.getInstance(FaqPresenter.class);
  }
}
