/*
 * Builds a UserRepositoryImpl for Toothpick from five dependencies taken from the root scope. One
 * of them is a String looked up by the qualifier name "com.brarolia.DI.qualifiers.DeviceId".
 */
package com.brarolia.data.repositories;

import com.brarolia.data.api.UserApi;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class UserRepositoryImpl__Factory implements Factory<UserRepositoryImpl> {
  @Override
  public UserRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fifth argument is a named String binding. A plain unnamed String binding does not match
    // it, so the root scope must bind a String under that exact name.
    UserRepositoryImpl userRepositoryImpl =
        new UserRepositoryImpl(
            targetScope.getInstance(UserApi.class),
            targetScope.getInstance(PreferenceRepository.class),
            targetScope.getInstance(StatRepo.class),
            targetScope.getInstance(ProfileRepository.class),
            targetScope.getInstance(String.class, "com.brarolia.DI.qualifiers.DeviceId")
        );
    return userRepositoryImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
      return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
