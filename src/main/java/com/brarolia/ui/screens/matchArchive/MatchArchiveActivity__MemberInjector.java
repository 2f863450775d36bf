/*
 * Toothpick injector that fills MatchArchiveActivity's fields from a scope. It first runs
 * BaseActivity__MemberInjector, then sets the presenter and the adapter.
 */
package com.brarolia.ui.screens.matchArchive;

import com.brarolia.ui.screens.BaseActivity__MemberInjector;
import com.brarolia.ui.screens.matchArchive.adapters.MatchArchiveAdapter;
import com.brarolia.ui.screens.matchArchive.presenters.MatchArchivePresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MatchArchiveActivity__MemberInjector implements MemberInjector<MatchArchiveActivity> {
  private MemberInjector superMemberInjector = new BaseActivity__MemberInjector();

  @Override
  public void inject(MatchArchiveActivity target, Scope scope) {
    // Base-class fields come first, so they are already set when the subclass's fields are filled.
    superMemberInjector.inject(target, scope);
    target.archivePresenter = scope.getInstance(MatchArchivePresenter.class);
    target.archiveAdapter = scope.getInstance(MatchArchiveAdapter.class);
  }
}
