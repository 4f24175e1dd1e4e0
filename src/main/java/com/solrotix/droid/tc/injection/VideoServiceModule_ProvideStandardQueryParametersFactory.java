/*
 * Supplies StandardQueryParameters from VideoServiceModule without inputs, the same type
 * VideoServiceModule_ProvideRetrofitServiceFactory consumes.
 */
package com.solrotix.droid.tc.injection;

import com.melrolio.fantasyservice.StandardQueryParameters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoServiceModule_ProvideStandardQueryParametersFactory implements Factory<StandardQueryParameters> {
  private final VideoServiceModule module;

  public VideoServiceModule_ProvideStandardQueryParametersFactory(VideoServiceModule module) {
    this.module = module;
  }

  @Override
  public StandardQueryParameters get() {
    // Each request calls the module again, so the module decides whether callers share one
    // instance.
    return provideStandardQueryParameters(module);
  }

  public static VideoServiceModule_ProvideStandardQueryParametersFactory create(
      VideoServiceModule module) {
    return new VideoServiceModule_ProvideStandardQueryParametersFactory(module);
  }

  public static StandardQueryParameters provideStandardQueryParameters(VideoServiceModule module) {
    return Preconditions.checkNotNull(module.provideStandardQueryParameters(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
