package com.brarolia.ui.screens.store_category_filters;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class FiltersActivity__MemberInjector implements MemberInjector<FiltersActivity> {
  private MemberInjector superMemberInjector = new com.brarolia.ui.screens.BaseActivity__MemberInjector();

  @Override public void inject(FiltersActivity target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.presenter = scope.getInstance(com.brarolia.ui.screens.store_category_filters.presenters.FiltersPresenter.class);
  }
}
