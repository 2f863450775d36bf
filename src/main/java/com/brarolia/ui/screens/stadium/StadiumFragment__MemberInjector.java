/*
 * Sets StadiumFragment's presenter and adapter from a scope; no parent injector is called, so only
 * these two fields are filled here.
 */
package com.brarolia.ui.screens.stadium;

import com.brarolia.ui.screens.stadium.presenters.StadiumPresenter;
import com.brarolia.ui.screens.stadium.views.StadiumAdapter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class StadiumFragment__MemberInjector implements MemberInjector<StadiumFragment> {
  @Override public void inject(StadiumFragment target, Scope scope) {
    target.presenter = scope.getInstance(StadiumPresenter.class);
    target.adapter = scope.getInstance(StadiumAdapter.class);
  }
}
