/*
 * Builds a MediaClientBlocking from eight injected dependencies through the static
 * MediaModule.providesMediaClientBlocking rather than through MediaModule.Companion. The
 * constructor and create() only keep the Providers. get() resolves all eight and forwards them to
 * the static providesMediaClientBlocking, which guards against a null result. Nothing is cached,
 * so repeated get() calls repeat every lookup and module call.
 */
package com.jalnovo.sdk.internal.media;

import com.fentatia.shadow.dagger.internal.Factory;
import com.fentatia.shadow.dagger.internal.Preconditions;
import com.jalnovo.sdk.error.ErrorManager;
import com.jalnovo.sdk.internal.configuration.ConfigurationProvider;
import com.jalnovo.sdk.internal.networking.ConverterProvider;
import com.jalnovo.sdk.internal.token.AccessTokenProvider;
import com.jalnovo.sdk.media.DefaultQOSPlaybackEventListener;
import com.jalnovo.sdk.media.QOSNetworkHelper;

import javax.inject.Provider;

public final class MediaModule_ProvidesMediaClientBlockingFactory implements Factory<MediaClientBlocking> {
  /**
   * Held as Providers so that each dependency is looked up when get() runs, not when the factory
   * is created.
   */
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<ConverterProvider> convertersProvider;

  private final Provider<AccessTokenProvider> tokenProvider;

  private final Provider<PbsGenerator> pbsGeneratorProvider;

  private final Provider<DefaultQOSPlaybackEventListener> defaultQosPlaybackEventListenerProvider;

  private final Provider<QOSNetworkHelper> qosNetworkHelperProvider;

  private final Provider<DrmCapabilityProvider> drmCapabilityProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  /**
   * No dependency is touched here, so building the factory cannot fail because of a missing or
   * failing dependency. Those errors surface from get().
   */
  public MediaModule_ProvidesMediaClientBlockingFactory(
      Provider<ConfigurationProvider> configurationProvider,
      Provider<ConverterProvider> convertersProvider, Provider<AccessTokenProvider> tokenProvider,
      Provider<PbsGenerator> pbsGeneratorProvider,
      Provider<DefaultQOSPlaybackEventListener> defaultQosPlaybackEventListenerProvider,
      Provider<QOSNetworkHelper> qosNetworkHelperProvider,
      Provider<DrmCapabilityProvider> drmCapabilityProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.configurationProvider = configurationProvider;
    this.convertersProvider = convertersProvider;
    this.tokenProvider = tokenProvider;
    this.pbsGeneratorProvider = pbsGeneratorProvider;
    this.defaultQosPlaybackEventListenerProvider = defaultQosPlaybackEventListenerProvider;
    this.qosNetworkHelperProvider = qosNetworkHelperProvider;
    this.drmCapabilityProvider = drmCapabilityProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public MediaClientBlocking get() {
    // The eight get() calls run left to right in parameter order. An exception from any Provider
    // stops the rest, and the module method is never reached.
    return providesMediaClientBlocking(configurationProvider.get(), convertersProvider.get(), tokenProvider.get(), pbsGeneratorProvider.get(), defaultQosPlaybackEventListenerProvider.get(), qosNetworkHelperProvider.get(), drmCapabilityProvider.get(), errorManagerProvider.get());
  }

  /**
   * Equivalent to the constructor. The eight Providers go in the order configuration, converters,
   * token, PbsGenerator, QOS listener, QOS helper, DRM capability, error manager.
   */
  public static MediaModule_ProvidesMediaClientBlockingFactory create(
      Provider<ConfigurationProvider> configurationProvider,
      Provider<ConverterProvider> convertersProvider, Provider<AccessTokenProvider> tokenProvider,
      Provider<PbsGenerator> pbsGeneratorProvider,
      Provider<DefaultQOSPlaybackEventListener> defaultQosPlaybackEventListenerProvider,
      Provider<QOSNetworkHelper> qosNetworkHelperProvider,
      Provider<DrmCapabilityProvider> drmCapabilityProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new MediaModule_ProvidesMediaClientBlockingFactory(configurationProvider, convertersProvider, tokenProvider, pbsGeneratorProvider, defaultQosPlaybackEventListenerProvider, qosNetworkHelperProvider, drmCapabilityProvider, errorManagerProvider);
  }

  /**
   * Can be called directly with resolved values, bypassing the Providers and the factory instance.
   */
  public static MediaClientBlocking providesMediaClientBlocking(
      ConfigurationProvider configurationProvider, ConverterProvider convertersProvider,
      AccessTokenProvider tokenProvider, PbsGenerator pbsGenerator,
      DefaultQOSPlaybackEventListener defaultQosPlaybackEventListener,
      QOSNetworkHelper qosNetworkHelper, DrmCapabilityProvider drmCapabilityProvider,
      ErrorManager errorManager) {
    // A null from MediaModule makes Preconditions.checkNotNull throw a NullPointerException with
    // this message instead of handing null to the caller.
    return Preconditions.checkNotNull(MediaModule.providesMediaClientBlocking(configurationProvider, convertersProvider, tokenProvider, pbsGenerator, defaultQosPlaybackEventListener, qosNetworkHelper, drmCapabilityProvider, errorManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
