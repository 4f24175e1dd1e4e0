/*
 * Builds a ThemedColorHelper for injection by handing the Activity from its provider to
 * ActivityHelperModule.provideAppSettingsHelper; get() resolves the Activity on every call and
 * caches nothing.
 */
package com.evtetec.dependencyinjection;

import android.app.Activity;

import com.evtetec.helper.app.ThemedColorHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityAppHelperFactory implements Factory<ThemedColorHelper> {
  public final ActivityHelperModule module;

  public final Provider<Activity> activityProvider;

  public ActivityAppHelperFactory(ActivityHelperModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ThemedColorHelper get() {
    return provideAppSettingsHelper(module, activityProvider.get());
  }

  public static ActivityAppHelperFactory create(ActivityHelperModule module,
      Provider<Activity> activityProvider) {
    return new ActivityAppHelperFactory(module, activityProvider);
  }

  /**
   * Static so callers that already hold a module and an Activity can skip the factory; a null from
   * the module makes checkNotNullFromProvides throw NullPointerException instead of injecting
   * null.
   */
  public static ThemedColorHelper provideAppSettingsHelper(ActivityHelperModule instance,
      Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppSettingsHelper(activity));
  }
}
