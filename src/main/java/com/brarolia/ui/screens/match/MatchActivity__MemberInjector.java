/*
 * Fills MatchActivity's injected fields from a Toothpick scope. Base-class fields come first
 * through BaseActivity__MemberInjector. Then presenter, navigator and adapter are fetched from the
 * same scope, so whether they are shared depends on that scope's bindings.
 */
package com.brarolia.ui.screens.match;

import com.brarolia.ui.screens.BaseActivity__MemberInjector;
import com.brarolia.ui.screens.match.adapters.MatchAdapter;
import com.brarolia.ui.screens.match.navigators.MatchNavigator;
import com.brarolia.ui.screens.match.presenters.MatchPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Member injector for MatchActivity. */
public final class MatchActivity__MemberInjector implements MemberInjector<MatchActivity> {

  private MemberInjector superMemberInjector = new BaseActivity__MemberInjector();

  @Override
  public void inject(MatchActivity target, Scope scope) {
    // The base fields are injected before the subclass fields, which keeps the order parent-first.
    superMemberInjector.inject(target, scope);
    target.presenter = (MatchPresenter) scope.getInstance(MatchPresenter.class);
    target.navigator = (MatchNavigator) scope.getInstance(MatchNavigator.class);
    target.adapter = (MatchAdapter) scope.getInstance(MatchAdapter.class);
  }

}
