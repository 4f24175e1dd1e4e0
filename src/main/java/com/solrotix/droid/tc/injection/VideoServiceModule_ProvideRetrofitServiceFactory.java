/*
 * Builds a RetrofitService from a ConfigurationService and a StandardQueryParameters, each pulled
 * from its provider when a value is requested.
 * VideoServiceModule_ProvideStandardQueryParametersFactory produces the same
 * StandardQueryParameters type this factory consumes. The module does the construction; this class
 * only gathers the inputs and checks the result.
 */
package com.solrotix.droid.tc.injection;

import com.melrolio.fantasyservice.StandardQueryParameters;
import com.melrolio.fantasyservice.configuration.ConfigurationService;
import com.melrolio.fantasyservice.configuration.RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoServiceModule_ProvideRetrofitServiceFactory implements Factory<RetrofitService> {
  private final VideoServiceModule module;

  private final Provider<ConfigurationService> configurationServiceProvider;

  private final Provider<StandardQueryParameters> standardQueryParametersProvider;

  public VideoServiceModule_ProvideRetrofitServiceFactory(VideoServiceModule module,
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<StandardQueryParameters> standardQueryParametersProvider) {
    this.module = module;
    this.configurationServiceProvider = configurationServiceProvider;
    this.standardQueryParametersProvider = standardQueryParametersProvider;
  }

  @Override
  public RetrofitService get() {
    // Java evaluates arguments left to right, so the configuration service is obtained before the
    // query parameters. A provider that throws stops the call before the module is reached.
    return provideRetrofitService(module, configurationServiceProvider.get(), standardQueryParametersProvider.get());
  }

  public static VideoServiceModule_ProvideRetrofitServiceFactory create(VideoServiceModule module,
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<StandardQueryParameters> standardQueryParametersProvider) {
    return new VideoServiceModule_ProvideRetrofitServiceFactory(module, configurationServiceProvider, standardQueryParametersProvider);
  }

  public static RetrofitService provideRetrofitService(VideoServiceModule module,
      ConfigurationService configurationService, StandardQueryParameters standardQueryParameters) {
    // The null check covers only the returned service, not the arguments passed in.
    return Preconditions.checkNotNull(module.provideRetrofitService(configurationService, standardQueryParameters), "Cannot return null from a non-@Nullable @Provides method");
  }
}
