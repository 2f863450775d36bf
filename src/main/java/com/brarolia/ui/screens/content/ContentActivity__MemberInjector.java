/*
 * Fills a ContentActivity's injected fields from a Toothpick scope.
 */
package com.brarolia.ui.screens.content;

import com.brarolia.ui.screens.BaseActivity__MemberInjector;
import com.brarolia.ui.screens.content.adapters.ContentAdapter;
import com.brarolia.ui.screens.content.presenters.ContentPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ContentActivity__MemberInjector implements MemberInjector<ContentActivity> {
  private MemberInjector superMemberInjector =
      new BaseActivity__MemberInjector();

  @Override
  public void inject(ContentActivity target, Scope scope) {
    // The base activity's fields are injected first, so they are set before the presenter and
    // adapter are looked up from the same scope.
    superMemberInjector.inject(target, scope);
    target.presenter = scope.getInstance(ContentPresenter.class);
    target.adapter = scope.getInstance(ContentAdapter.class);
  }

}
