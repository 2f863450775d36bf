/*
 * Toothpick factory that builds StatRepoImpl from five dependencies resolved in the root scope:
 * the FirebaseAnalytics, Tracker and Answers instances, EagleApi and a device id string. It
 * reports the class as scoped, so the root scope keeps the single instance it creates and every
 * injection point shares it.
 */
package com.brarolia.data.repositories;

import com.crashlytics.android.answers.Answers;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.brarolia.data.api.EagleApi;

import toothpick.Factory;
import toothpick.Scope;

public final class StatRepoImpl__Factory implements Factory<StatRepoImpl> {

  @Override
  public StatRepoImpl createInstance(Scope scope) {
    Scope localScope = getTargetScope(scope);
    FirebaseAnalytics firebaseAnalytics = localScope.getInstance(FirebaseAnalytics.class);
    Tracker tracker = localScope.getInstance(Tracker.class);
    Answers answers = localScope.getInstance(Answers.class);
    EagleApi eagleApi = localScope.getInstance(EagleApi.class);
    // A plain String must be fetched by its qualifier name, and that name has to match the one
    // used when the device id was bound.
    String deviceId = localScope.getInstance(String.class, "com.brarolia.DI.qualifiers.DeviceId");
    return new StatRepoImpl(firebaseAnalytics, tracker, answers, eagleApi, deviceId);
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
