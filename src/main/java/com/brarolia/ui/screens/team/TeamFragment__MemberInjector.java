/*
 * Fills TeamFragment's injected presenter field with a TeamPresenter taken from the given scope.
 */
package com.brarolia.ui.screens.team;

import com.brarolia.ui.screens.team.presenters.TeamPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class TeamFragment__MemberInjector implements MemberInjector<TeamFragment> {
  @Override
  public void inject(TeamFragment target, Scope scope) {
    target.presenter = scope.getInstance(TeamPresenter.class);
  }
}
