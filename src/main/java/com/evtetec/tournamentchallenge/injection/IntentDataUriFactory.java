package com.evtetec.tournamentchallenge.injection;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a String derived from an Activity through getIntentDataUri.
 */
public final class IntentDataUriFactory implements Factory<String> {
  /**
   * The activity is read from activityProvider on every get(), so each call recomputes the String
   * from whatever activity that provider returns.
   */
  @Override
  public String get() {
    return proxyGetIntentDataUri(module, activityProvider.get());
  }

  public static IntentDataUriFactory create(
      MainActivityMviModule module, Provider<Activity> activityProvider) {
    return new IntentDataUriFactory(module, activityProvider);
  }

  public static String proxyGetIntentDataUri(MainActivityMviModule instance,
      Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.getIntentDataUri(activity));
  }

  public final MainActivityMviModule module;
  public final Provider<Activity> activityProvider;

  public IntentDataUriFactory(
      MainActivityMviModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }
}
