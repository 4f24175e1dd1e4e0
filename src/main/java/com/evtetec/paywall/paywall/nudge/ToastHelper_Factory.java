/*
 * Builds ToastHelper objects from an Activity and a ToastCreator. The two providers are fixed at
 * construction, and get() resolves both and forwards them to newInstance, which calls the
 * constructor. Each get() therefore produces a new helper.
 */
package com.evtetec.paywall.paywall.nudge;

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
    // The Activity is read before the ToastCreator, and both reach the constructor in that order.
    return newInstance(activityProvider.get(), toastCreatorProvider.get());
  }

  public static ToastHelper_Factory create(Provider<Activity> activityProvider,
      Provider<ToastCreator> toastCreatorProvider) {
    return new ToastHelper_Factory(activityProvider, toastCreatorProvider);
  }

  public static ToastHelper newInstance(Activity activity, ToastCreator toastCreator) {
    return new ToastHelper(activity, toastCreator);
  }
}
