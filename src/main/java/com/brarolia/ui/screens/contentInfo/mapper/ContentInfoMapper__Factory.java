/*
 * Creates a ContentInfoMapper for a Toothpick scope. The mapper takes no dependencies, so
 * createInstance never reads the scope; it calls the no-argument constructor and returns a new
 * mapper each time.
 */
package com.brarolia.ui.screens.contentInfo.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class ContentInfoMapper__Factory implements Factory<com.brarolia.ui.screens.contentInfo.mapper.ContentInfoMapper> {

  @Override
  @SuppressWarnings("unchecked")
  public com.brarolia.ui.screens.contentInfo.mapper.ContentInfoMapper createInstance(Scope scope) {
    com.brarolia.ui.screens.contentInfo.mapper.ContentInfoMapper mapper = new com.brarolia.ui.screens.contentInfo.mapper.ContentInfoMapper();

    return mapper;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // createInstance does not use this value, but it still names the caller's scope as the one to
    // work in.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
     return false; 
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
     return false; 
  }

}
