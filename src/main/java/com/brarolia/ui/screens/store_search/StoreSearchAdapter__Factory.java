package com.brarolia.ui.screens.store_search;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a new adapter on every request: no scope annotation, so nothing is cached or shared
 * between fragments.
 */
public final class StoreSearchAdapter__Factory implements Factory<StoreSearchAdapter> {

  /**
   * The adapter takes no injected members, so no member injector runs.
   */
  @Override public StoreSearchAdapter createInstance(Scope scope) {
    StoreSearchAdapter storeSearchAdapter = new StoreSearchAdapter();
    return storeSearchAdapter;
  }

  /**
   * @return The scope this factory and instances it creates "belong" to.
   */
  public Scope getTargetScope(Scope scope) {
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
