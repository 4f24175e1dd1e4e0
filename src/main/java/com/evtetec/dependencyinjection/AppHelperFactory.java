/*
 * Supplies a PlayServicesHelper for injection: get() takes the current Activity from its provider
 * and passes it with the module to provideAppHelper, keeping no instance between calls.
 */
package com.evtetec.dependencyinjection;

import android.app.Activity;

import com.evtetec.helper.app.PlayServicesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppHelperFactory implements Factory<PlayServicesHelper> {
  public final ActivityHelperModule module;

  public final Provider<Activity> activityProvider;

  public AppHelperFactory(ActivityHelperModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PlayServicesHelper get() {
    return provideAppHelper(module, activityProvider.get());
  }

  public static AppHelperFactory create(ActivityHelperModule module,
      Provider<Activity> activityProvider) {
    return new AppHelperFactory(module, activityProvider);
  }

  /**
   * Delegates to the module's provideAppInfoHelper; a null result is rejected by
   * checkNotNullFromProvides with a NullPointerException, so the module has to return an object
   * every time.
   */
  public static PlayServicesHelper provideAppHelper(ActivityHelperModule instance,
      Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppInfoHelper(activity));
  }
}
