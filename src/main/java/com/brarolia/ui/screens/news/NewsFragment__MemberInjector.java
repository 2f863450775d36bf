/*
 * Fills NewsFragment's injected fields from the given Toothpick scope, presenter first and then
 * adapter, each looked up by class, so the scope must be able to supply both.
 */
package com.brarolia.ui.screens.news;

import com.brarolia.ui.screens.news.adapters.NewsAdapter;
import com.brarolia.ui.screens.news.presenters.NewsPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class NewsFragment__MemberInjector implements MemberInjector<NewsFragment> {
  @Override
  public void inject(NewsFragment target, Scope scope) {
    target.presenter = scope.getInstance(NewsPresenter.class);
    target.adapter = scope.getInstance(NewsAdapter.class);
  }
}
