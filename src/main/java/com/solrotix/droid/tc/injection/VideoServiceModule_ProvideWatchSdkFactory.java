/*
 * Builds the WatchSdkService from four providers: OneIdService, WatchSessionRepository,
 * AuthenticatedMediaPreferenceRepository and Courier. It hands them to
 * VideoServiceModule.provideWatchSdk. The repository input is the type that
 * VideoServiceModule_ProvideWatchSessionRepositoryFactory produces. The output is the type that
 * VideoServiceModule_ProvideTelxSessionImplFactory consumes, so this factory sits between them in
 * the chain.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.courier.Courier;
import com.solrotix.onboarding.OneIdService;
import com.solrotix.watchsdk.WatchSdkService;
import com.solrotix.watchsdk.WatchSessionRepository;
import com.solrotix.watchsdk.data.AuthenticatedMediaPreferenceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoServiceModule_ProvideWatchSdkFactory implements Factory<WatchSdkService> {
  private final VideoServiceModule module;

  private final Provider<OneIdService> oneIdServiceProvider;

  /**
   * This provider supplies the WatchSessionRepository, which in turn needs a Configure and
   * OneIdService of its own.
   */
  private final Provider<WatchSessionRepository> watchSessionRepositoryProvider;

  private final Provider<AuthenticatedMediaPreferenceRepository> mediaPreferenceRepositoryProvider;

  private final Provider<Courier> courierProvider;

  public VideoServiceModule_ProvideWatchSdkFactory(VideoServiceModule module,
      Provider<OneIdService> oneIdServiceProvider,
      Provider<WatchSessionRepository> watchSessionRepositoryProvider,
      Provider<AuthenticatedMediaPreferenceRepository> mediaPreferenceRepositoryProvider,
      Provider<Courier> courierProvider) {
    this.module = module;
    this.oneIdServiceProvider = oneIdServiceProvider;
    this.watchSessionRepositoryProvider = watchSessionRepositoryProvider;
    this.mediaPreferenceRepositoryProvider = mediaPreferenceRepositoryProvider;
    this.courierProvider = courierProvider;
  }

  @Override
  public WatchSdkService get() {
    // The providers are invoked left to right on every call; any exception stops the build before
    // the module runs.
    return provideWatchSdk(module, oneIdServiceProvider.get(), watchSessionRepositoryProvider.get(), mediaPreferenceRepositoryProvider.get(), courierProvider.get());
  }

  public static VideoServiceModule_ProvideWatchSdkFactory create(VideoServiceModule module,
      Provider<OneIdService> oneIdServiceProvider,
      Provider<WatchSessionRepository> watchSessionRepositoryProvider,
      Provider<AuthenticatedMediaPreferenceRepository> mediaPreferenceRepositoryProvider,
      Provider<Courier> courierProvider) {
    return new VideoServiceModule_ProvideWatchSdkFactory(module, oneIdServiceProvider, watchSessionRepositoryProvider, mediaPreferenceRepositoryProvider, courierProvider);
  }

  public static WatchSdkService provideWatchSdk(VideoServiceModule module,
      OneIdService oneIdService, WatchSessionRepository watchSessionRepository,
      AuthenticatedMediaPreferenceRepository mediaPreferenceRepository, Courier courier) {
    // The module receives the four dependencies in this fixed order, and a null SDK service is
    // turned into a NullPointerException.
    return Preconditions.checkNotNull(module.provideWatchSdk(oneIdService, watchSessionRepository, mediaPreferenceRepository, courier), "Cannot return null from a non-@Nullable @Provides method");
  }
}
