/*
 * Fills a StoreFragment's presenter and adapter fields from the given Toothpick scope, presenter
 * first, then adapter, replacing any values already there.
 */
package com.brarolia.ui.screens.store;

import com.brarolia.ui.screens.store.adapters.StoreAdapter;
import com.brarolia.ui.screens.store.presenters.StorePresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class StoreFragment__MemberInjector implements MemberInjector<StoreFragment> {
  @Override public void inject(StoreFragment target, Scope scope) {
    target.presenter = scope.getInstance(StorePresenter.class);
    target.adapter = scope.getInstance(StoreAdapter.class);
  }
}
