/*
 * Dagger factory that builds a new ToastHelper on each get call, pulling one Activity and one
 * ToastCreator from their providers.
 */
package com.solrotix.billing.nudge;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToastHelper_Factory implements Factory<ToastHelper> {
  private final Provider<Activity> activityProvider;

  private final Provider<ToastCreator> toastCreatorProvider;

  public ToastHelper_Factory(Provider<Activity> activityProvider,
      Provider<ToastCreator> toastCreatorProvider) {
    this.activityProvider = activityProvider;
    this.toastCreatorProvider = toastCreatorProvider;
  }

  @Override
  public ToastHelper get() {
    return newInstance(activityProvider.get(), toastCreatorProvider.get());
  }

  public static ToastHelper_Factory create(Provider<Activity> activityProvider,
      Provider<ToastCreator> toastCreatorProvider) {
    return new ToastHelper_Factory(activityProvider, toastCreatorProvider);
  }

  /**
   * Direct construction for callers that already hold the activity and toast creator.
   */
  public static ToastHelper newInstance(Activity activity, ToastCreator toastCreator) {
    return new ToastHelper(activity, toastCreator);
  }
}
