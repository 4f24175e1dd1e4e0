/*
 * Supplies a ThemedColorHelper from the current Activity: get() gets the Activity from its
 * provider and passes it through the static providerThemedColorHelper. That method calls the
 * module's provideAppSettingsHelper, and Dagger's Preconditions turns a null result into a
 * NullPointerException. Nothing is cached between calls.
 */
package com.evtetec.dependencyinjection;

import android.app.Activity;

import com.evtetec.helper.app.ThemedColorHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for [providerThemedColorHelper] pass through in the [ActivityHelperModule]
 *
 * Calls [ActivityHelperModule.providerThemedColorHelper] and does a null check
 */
public final class ActivityHelperModule_ProviderThemedColorHelperFactory implements Factory<ThemedColorHelper> {
  private final ActivityHelperModule module;

  private final Provider<Activity> activityProvider;

  public ActivityHelperModule_ProviderThemedColorHelperFactory(
      com.evtetec.dependencyinjection.ActivityHelperModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ThemedColorHelper get() {
    return providerThemedColorHelper(module, activityProvider.get());
  }

  public static com.evtetec.dependencyinjection.ActivityHelperModule_ProviderThemedColorHelperFactory create(
      com.evtetec.dependencyinjection.ActivityHelperModule module,
      Provider<Activity> activityProvider) {
    return new com.evtetec.dependencyinjection.ActivityHelperModule_ProviderThemedColorHelperFactory(
        module, activityProvider);
  }

  public static ThemedColorHelper providerThemedColorHelper(
      com.evtetec.dependencyinjection.ActivityHelperModule instance, Activity activity) {
    // The module method reached here is provideAppSettingsHelper. Renaming it, or changing its
    // return type away from ThemedColorHelper, breaks this factory, which is bound as
    // Factory<ThemedColorHelper>.
    return Preconditions.checkNotNullFromProvides(instance.provideAppSettingsHelper(activity));
  }
}
