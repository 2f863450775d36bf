/*
 * Builds PersonPresenter instances for the Toothpick injector: createInstance resolves an
 * ApiRepository from the target scope and passes it to the presenter's constructor, and the
 * presenter is reported as neither a scoped nor a singleton binding.
 */
package com.brarolia.ui.screens.person.presenters;

import com.brarolia.data.repositories.ApiRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class PersonPresenter__Factory implements Factory<PersonPresenter> {
  @Override
  public PersonPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ApiRepository apiRepository = (ApiRepository)targetScope.getInstance(ApiRepository.class);
    PersonPresenter presenter = new PersonPresenter(apiRepository);
    return presenter;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the caller's scope unchanged, so the repository lookup runs in whatever scope
    // requested the presenter.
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
