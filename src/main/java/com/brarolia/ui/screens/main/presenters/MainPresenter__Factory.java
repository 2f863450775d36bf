/*
 * Toothpick factory for MainPresenter: createInstance resolves ApiRepository and CashRepository
 * from the given scope and passes them to the package-private constructor, building a new
 * presenter on every call.
 */
package com.brarolia.ui.screens.main.presenters;

import com.brarolia.data.repositories.ApiRepository;
import com.brarolia.data.repositories.CashRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class MainPresenter__Factory implements Factory<MainPresenter> {
  @Override
  public MainPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.brarolia.data.repositories.ApiRepository param1 = (com.brarolia.data.repositories.ApiRepository)targetScope.getInstance(com.brarolia.data.repositories.ApiRepository.class);
    com.brarolia.data.repositories.CashRepository param2 = (com.brarolia.data.repositories.CashRepository)targetScope.getInstance(com.brarolia.data.repositories.CashRepository.class);
    return new MainPresenter(param1, param2);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both annotation flags are false, so the presenter is tied to no scope and not kept as a scope
   * singleton; getTargetScope returns the caller's scope unchanged.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
