/*
 * Toothpick factory that builds a new NewsPresenter on each createInstance call, taking the
 * ApiRepository from the given scope. Both annotation checks return false, so the result is not
 * kept as a scoped singleton.
 */
package com.brarolia.ui.screens.news.presenters;

import com.brarolia.data.repositories.ApiRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class NewsPresenter__Factory implements Factory<NewsPresenter> {

  @Override
  public NewsPresenter createInstance(Scope scope) {
    ApiRepository apiRepository = getTargetScope(scope).getInstance(com.brarolia.data.repositories.ApiRepository.class);
    return new NewsPresenter(apiRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The dependency is resolved in the caller's scope itself, with no walk to a parent scope.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

}
