/*
 * Supplies a ProviderLoginStatusRelay straight from VideoServiceModule, which takes no inputs, and
 * rejects a null result.
 */
package com.solrotix.droid.tc.injection;

import com.solrotix.watchsdk.ProviderLoginStatusRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoServiceModule_ProvideProviderLoginStatusRelayFactory implements Factory<ProviderLoginStatusRelay> {
  private final VideoServiceModule module;

  public VideoServiceModule_ProvideProviderLoginStatusRelayFactory(VideoServiceModule module) {
    this.module = module;
  }

  @Override
  public ProviderLoginStatusRelay get() {
    // Each call runs the module method again, because this factory stores only the module and no
    // earlier result.
    return provideProviderLoginStatusRelay(module);
  }

  public static VideoServiceModule_ProvideProviderLoginStatusRelayFactory create(
      VideoServiceModule module) {
    return new VideoServiceModule_ProvideProviderLoginStatusRelayFactory(module);
  }

  public static ProviderLoginStatusRelay provideProviderLoginStatusRelay(VideoServiceModule module) {
    // A null from the module becomes a NullPointerException with this message instead of reaching
    // callers.
    return Preconditions.checkNotNull(module.provideProviderLoginStatusRelay(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
