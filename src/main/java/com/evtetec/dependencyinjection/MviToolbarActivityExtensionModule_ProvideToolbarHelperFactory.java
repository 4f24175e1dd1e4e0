/*
 * Creates an ActivityToolbarHelper for the current MviToolbarActivity. Each get() fetches the
 * activity from its provider and passes it to the module's provideToolbarHelper. The static method
 * offers the same path to callers that already hold the module and the activity, and both entry
 * points enforce a non-null result.
 */
package com.evtetec.dependencyinjection;

import com.evtetec.mvi.MviToolbarActivity;
import com.evtetec.mvi.view.helper.activity.ActivityToolbarHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MviToolbarActivityExtensionModule_ProvideToolbarHelperFactory implements Factory<ActivityToolbarHelper> {
  private final MviToolbarActivityExtensionModule module;

  /**
   * The activity is not read until get(), so building the factory never touches it.
   */
  private final Provider<MviToolbarActivity<?>> activityProvider;

  public MviToolbarActivityExtensionModule_ProvideToolbarHelperFactory(
      MviToolbarActivityExtensionModule module,
      Provider<MviToolbarActivity<?>> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivityToolbarHelper get() {
    return provideToolbarHelper(module, activityProvider.get());
  }

  public static MviToolbarActivityExtensionModule_ProvideToolbarHelperFactory create(
      MviToolbarActivityExtensionModule module,
      Provider<MviToolbarActivity<?>> activityProvider) {
    return new MviToolbarActivityExtensionModule_ProvideToolbarHelperFactory(module, activityProvider);
  }

  public static ActivityToolbarHelper provideToolbarHelper(
      MviToolbarActivityExtensionModule instance, MviToolbarActivity<?> activity) {
    // Throws NullPointerException if the module yields null, so a missing helper surfaces at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideToolbarHelper(activity));
  }
}
