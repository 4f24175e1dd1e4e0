/*
 * Builds a MediaClientBlocking for injection. The constructor or create() stores eight
 * javax.inject Providers. get() pulls one value from each and hands them to the static
 * providesMediaClientBlocking, which calls MediaModule.Companion and rejects a null result. The
 * static method can also be called on its own with ready-made arguments, skipping the Providers.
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

/**
 * Supplies a MediaClientBlocking by resolving eight dependencies and passing them to
 * MediaModule.Companion. Nothing is cached here, so each get() builds a new client unless the
 * binding is wrapped in a scoping provider.
 */
public final class MediaModule_Companion_ProvidesMediaClientBlockingFactory implements Factory<MediaClientBlocking> {
  /**
   * Each field holds a source, not a value. It is read only inside get(), so which instance
   * arrives depends on how that Provider is scoped.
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
   * Stores the Providers without calling or null-checking them. A null Provider fails only later,
   * with a NullPointerException when get() reaches it.
   */
  public MediaModule_Companion_ProvidesMediaClientBlockingFactory(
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
    // Java evaluates these arguments left to right, so the Providers are called in field order,
    // configuration first and error manager last. If one throws, the ones after it are never
    // called and no client is built.
    return providesMediaClientBlocking(configurationProvider.get(), convertersProvider.get(), tokenProvider.get(), pbsGeneratorProvider.get(), defaultQosPlaybackEventListenerProvider.get(), qosNetworkHelperProvider.get(), drmCapabilityProvider.get(), errorManagerProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the same eight Providers in the same order.
   */
  public static MediaModule_Companion_ProvidesMediaClientBlockingFactory create(
      Provider<ConfigurationProvider> configurationProvider,
      Provider<ConverterProvider> convertersProvider, Provider<AccessTokenProvider> tokenProvider,
      Provider<PbsGenerator> pbsGeneratorProvider,
      Provider<DefaultQOSPlaybackEventListener> defaultQosPlaybackEventListenerProvider,
      Provider<QOSNetworkHelper> qosNetworkHelperProvider,
      Provider<DrmCapabilityProvider> drmCapabilityProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new MediaModule_Companion_ProvidesMediaClientBlockingFactory(configurationProvider, convertersProvider, tokenProvider, pbsGeneratorProvider, defaultQosPlaybackEventListenerProvider, qosNetworkHelperProvider, drmCapabilityProvider, errorManagerProvider);
  }

  /**
   * Works without any Providers, so callers can pass already-built dependencies straight through.
   */
  public static MediaClientBlocking providesMediaClientBlocking(
      ConfigurationProvider configurationProvider, ConverterProvider convertersProvider,
      AccessTokenProvider tokenProvider, PbsGenerator pbsGenerator,
      DefaultQOSPlaybackEventListener defaultQosPlaybackEventListener,
      QOSNetworkHelper qosNetworkHelper, DrmCapabilityProvider drmCapabilityProvider,
      ErrorManager errorManager) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if
    // MediaModule.Companion returns null, so callers of get() never receive a null client.
    return Preconditions.checkNotNull(MediaModule.Companion.providesMediaClientBlocking(configurationProvider, convertersProvider, tokenProvider, pbsGenerator, defaultQosPlaybackEventListener, qosNetworkHelper, drmCapabilityProvider, errorManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
