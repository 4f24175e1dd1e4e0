/*
 * Produces OneIdInitializationData from a Config, which the OneIdSessionRepository factory then
 * consumes. get() resolves the Config through configProvider, passes it to the module and
 * null-checks the result. Config, initialization data and session repository form a chain of
 * factories wired through providers.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.id.android.Config;
import com.solrotix.onboarding.OneIdInitializationData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoServiceModule_ProvideOneIdInitializationDataFactory implements Factory<OneIdInitializationData> {
  private final VideoServiceModule module;

  /**
   * Resolved on each get(), so the Config is built only when initialization data is actually
   * requested.
   */
  private final Provider<Config> configProvider;

  public VideoServiceModule_ProvideOneIdInitializationDataFactory(VideoServiceModule module,
      Provider<Config> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public OneIdInitializationData get() {
    // A failure inside the Config provider surfaces here before the module method runs.
    return provideOneIdInitializationData(module, configProvider.get());
  }

  public static VideoServiceModule_ProvideOneIdInitializationDataFactory create(
      VideoServiceModule module, Provider<Config> configProvider) {
    return new VideoServiceModule_ProvideOneIdInitializationDataFactory(module, configProvider);
  }

  public static OneIdInitializationData provideOneIdInitializationData(VideoServiceModule instance,
      Config config) {
    // A null result from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOneIdInitializationData(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
