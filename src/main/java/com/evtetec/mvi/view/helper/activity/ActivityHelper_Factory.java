/*
 * Builds an ActivityHelper around the Activity given by a provider. get() pulls the activity and
 * passes it to newInstance, which can also be called directly with an activity in hand.
 */
package com.evtetec.mvi.view.helper.activity;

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
    // No result is cached, so each get() creates a new ActivityHelper.
    return newInstance(activityProvider.get());
  }

  public static ActivityHelper_Factory create(Provider<Activity> activityProvider) {
    return new ActivityHelper_Factory(activityProvider);
  }

  public static ActivityHelper newInstance(Activity activity) {
    return new ActivityHelper(activity);
  }
}
