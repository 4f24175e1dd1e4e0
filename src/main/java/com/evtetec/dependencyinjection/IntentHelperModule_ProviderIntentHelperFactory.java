/*
 * Builds an IntentHelper from an ActivityHelper. get() pulls the ActivityHelper from its provider
 * and hands it to IntentHelperModule.providerIntentHelper, and the result is checked for null.
 * This class caches nothing, so each get() queries the provider and the module again.
 */
package com.evtetec.dependencyinjection;

import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.helper.activity.IntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntentHelperModule_ProviderIntentHelperFactory implements Factory<IntentHelper> {
  private final IntentHelperModule module;

  /**
   * Held as a Provider rather than a value, so the ActivityHelper is fetched only when get() runs,
   * not when the factory is built.
   */
  private final Provider<ActivityHelper> activityHelperProvider;

  public IntentHelperModule_ProviderIntentHelperFactory(IntentHelperModule module,
      Provider<ActivityHelper> activityHelperProvider) {
    this.module = module;
    this.activityHelperProvider = activityHelperProvider;
  }

  @Override
  public IntentHelper get() {
    return providerIntentHelper(module, activityHelperProvider.get());
  }

  public static IntentHelperModule_ProviderIntentHelperFactory create(IntentHelperModule module,
      Provider<ActivityHelper> activityHelperProvider) {
    return new IntentHelperModule_ProviderIntentHelperFactory(module, activityHelperProvider);
  }

  public static IntentHelper providerIntentHelper(IntentHelperModule instance,
      ActivityHelper activityHelper) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providerIntentHelper(activityHelper));
  }
}
