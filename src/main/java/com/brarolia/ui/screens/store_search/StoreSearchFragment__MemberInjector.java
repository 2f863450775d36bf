/*
 * Fills the fragment's presenter and adapter fields from the given Toothpick scope;
 * StoreSearchFragment__Factory calls it right after constructing the fragment.
 */
package com.brarolia.ui.screens.store_search;

import com.brarolia.ui.screens.store_search.presenters.StoreSearchPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class StoreSearchFragment__MemberInjector implements MemberInjector<StoreSearchFragment> {

  @Override public void inject(StoreSearchFragment target, Scope scope) {
    target.presenter = scope.getInstance(StoreSearchPresenter.class);
    target.adapter = scope.getInstance(StoreSearchAdapter.class);

  }
}
