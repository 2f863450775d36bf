/*
 * Injects PersonActivity: the BaseActivity injector fills the inherited fields first, then the
 * person presenter and the match adapter come from the same Toothpick scope.
 */
package com.brarolia.ui.screens.person;

import com.brarolia.ui.screens.BaseActivity__MemberInjector;
import com.brarolia.ui.screens.match.adapters.MatchAdapter;
import com.brarolia.ui.screens.person.presenters.PersonPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PersonActivity__MemberInjector implements MemberInjector<PersonActivity> {
  private MemberInjector superMemberInjector = new BaseActivity__MemberInjector();

  @Override
  public void inject(PersonActivity target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.presenter = scope.getInstance(PersonPresenter.class);
    target.adapter = scope.getInstance(MatchAdapter.class);
  }
}
