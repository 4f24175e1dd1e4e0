/*
 * Supplies a ThemedDrawableHelper from the current Activity: get() gets the Activity from its
 * provider and passes it through the static providerThemedDrawableHelper. That method calls the
 * module's provideAppResourcesHelper, and Dagger's Preconditions turns a null result into a
 * NullPointerException. Each get() repeats both steps, because this factory keeps no instance.
 */
package com.evtetec.dependencyinjection;

import android.app.Activity;

import com.evtetec.helper.app.ThemedDrawableHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for [providerThemedDrawableHelper] pass through in the [ActivityHelperModule]
 *
 * Calls [ActivityHelperModule.providerThemedDrawableHelper] and does a null check
 */
public final class ActivityHelperModule_ProviderThemedDrawableHelperFactory implements Factory<ThemedDrawableHelper> {
  private final ActivityHelperModule module;

  private final Provider<Activity> activityProvider;

  public ActivityHelperModule_ProviderThemedDrawableHelperFactory(
      com.evtetec.dependencyinjection.ActivityHelperModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ThemedDrawableHelper get() {
    return providerThemedDrawableHelper(module, activityProvider.get());
  }

  public static com.evtetec.dependencyinjection.ActivityHelperModule_ProviderThemedDrawableHelperFactory create(
      com.evtetec.dependencyinjection.ActivityHelperModule module,
      Provider<Activity> activityProvider) {
    return new com.evtetec.dependencyinjection.ActivityHelperModule_ProviderThemedDrawableHelperFactory(
        module, activityProvider);
  }

  public static ThemedDrawableHelper providerThemedDrawableHelper(
      com.evtetec.dependencyinjection.ActivityHelperModule instance, Activity activity) {
    // The module method reached here is provideAppResourcesHelper. It must keep accepting an
    // Activity and returning a ThemedDrawableHelper for this factory's
    // Factory<ThemedDrawableHelper> contract to hold.
    return Preconditions.checkNotNullFromProvides(instance.provideAppResourcesHelper(activity));
  }
}
