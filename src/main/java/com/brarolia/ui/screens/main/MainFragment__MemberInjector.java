/*
 * Fills the fragment's presenter and adapter from the Toothpick scope; the factory runs it right
 * after construction, so both are set when createInstance returns.
 */
package com.brarolia.ui.screens.main;

import com.brarolia.ui.screens.main.adapters.MainAdapter;
import com.brarolia.ui.screens.main.presenters.MainPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MainFragment__MemberInjector implements MemberInjector<MainFragment> {
  @Override public void inject(MainFragment target, Scope scope) {
    target.presenter = scope.getInstance(MainPresenter.class);
    target.adapter = scope.getInstance(MainAdapter.class);
  }
}
