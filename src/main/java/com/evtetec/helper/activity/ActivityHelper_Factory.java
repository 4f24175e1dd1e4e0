/*
 * Builds ActivityHelper instances for dependency injection: get() asks the stored provider for an
 * Activity on every call and passes it to newInstance, which calls the constructor, so every call
 * returns a new helper.
 */
package com.evtetec.helper.activity;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityHelper_Factory implements Factory<ActivityHelper> {
  private final Provider<Activity> activityProvider;

  public ActivityHelper_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivityHelper get() {
    return newInstance(activityProvider.get());
  }

  public static ActivityHelper_Factory create(Provider<Activity> activityProvider) {
    return new ActivityHelper_Factory(activityProvider);
  }

  public static ActivityHelper newInstance(Activity activity) {
    return new ActivityHelper(activity);
  }
}
