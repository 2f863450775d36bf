package com.brarolia.ui.screens.store_search;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Creates a new fragment on every call and fills in its injected fields from the given scope.
 */
public final class StoreSearchFragment__Factory implements Factory<StoreSearchFragment> {

  private MemberInjector<StoreSearchFragment> memberInjector;

  @SuppressWarnings("unchecked")
  public  StoreSearchFragment__Factory() {
    // The member injector is created once per factory and reused for every instance.
    this.memberInjector = new StoreSearchFragment__MemberInjector();
  }

  @Override public StoreSearchFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    StoreSearchFragment storeSearchFragment = new StoreSearchFragment();
    // Injection uses the target scope, which here is the very scope passed in.
    memberInjector.inject(storeSearchFragment, targetScope);
    return storeSearchFragment;
  }

  /**
   * @return The scope this factory and instances it creates "belong" to.
   */
  public Scope getTargetScope(Scope scope) {
    // No scope annotation, so instances belong to whichever scope asks for them.
    return scope;
  }

  /**
   * @return true if this factory has annotated with {@link ProvidesSingletonInScope}. False otherwise.
   */
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  /**
   * @return true if this factory has annotated with {@link Singleton}. False otherwise.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
