/*
 * Supplies a PlayServicesHelper built from the current Activity: get() gets the Activity from its
 * provider and hands it to the static providerPlayServicesHelper. That method calls the module's
 * provideAppInfoHelper and lets Dagger's Preconditions reject a null result. No instance is kept,
 * so each get() repeats the whole path.
 */
package com.evtetec.dependencyinjection;

import android.app.Activity;

import com.evtetec.helper.app.PlayServicesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for [providerPlayServicesHelper] pass through in the [ActivityHelperModule]
 *
 * Calls [ActivityHelperModule.providerPlayServicesHelper] and does a null check
 */
public final class ActivityHelperModule_ProviderPlayServicesHelperFactory implements Factory<PlayServicesHelper> {
  private final ActivityHelperModule module;

  private final Provider<Activity> activityProvider;

  public ActivityHelperModule_ProviderPlayServicesHelperFactory(
      com.evtetec.dependencyinjection.ActivityHelperModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PlayServicesHelper get() {
    return providerPlayServicesHelper(module, activityProvider.get());
  }

  public static com.evtetec.dependencyinjection.ActivityHelperModule_ProviderPlayServicesHelperFactory create(
      com.evtetec.dependencyinjection.ActivityHelperModule module,
      Provider<Activity> activityProvider) {
    return new com.evtetec.dependencyinjection.ActivityHelperModule_ProviderPlayServicesHelperFactory(
        module, activityProvider);
  }

  public static PlayServicesHelper providerPlayServicesHelper(
      com.evtetec.dependencyinjection.ActivityHelperModule instance, Activity activity) {
    // The module method called here is provideAppInfoHelper. Any change to the module must keep
    // that method taking an Activity and returning a PlayServicesHelper, or this line stops
    // compiling.
    return Preconditions.checkNotNullFromProvides(instance.provideAppInfoHelper(activity));
  }
}
