/*
 * Toothpick factory that builds ResRepoImpl from the Android Context bound in the root scope. It
 * reports the class as scoped, so the root scope keeps the instance it creates.
 */
package com.brarolia.data.repositories;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class ResRepoImpl__Factory implements Factory<ResRepoImpl> {

  @Override
  public ResRepoImpl createInstance(Scope scope) {
    Context context = getTargetScope(scope).getInstance(Context.class);
    return new ResRepoImpl(context);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
