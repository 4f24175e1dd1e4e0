/*
 * Produces an AdEngineService from the view module's createAdEngineService, fed with device info,
 * an advertising-id provider, a OneIdService, the Application and a MediaInfoSource. get()
 * resolves all five providers on each call, in the order of the module method's parameters. A null
 * result from the module throws NullPointerException through Preconditions.
 */
package com.evtetec.mediaplayer.player.local.injection;

import android.app.Application;

import com.evtetec.advertising.id.AdvertisingIdProvider2;
import com.evtetec.common.DeviceInfo;
import com.evtetec.mediaplayer.player.local.AdEngineService;
import com.evtetec.mediaplayer.player.local.view.MediaInfoSource;
import com.solrotix.onboarding.OneIdService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdEngineServiceFactory implements Factory<AdEngineService> {
  public final DisneyMediaPlayerViewModule module;

  /**
   * Supplies the DeviceInfo passed as the module's first dependency.
   */
  public final Provider<DeviceInfo> commonProvider;

  public final Provider<AdvertisingIdProvider2> advertisingIdProvider;

  public final Provider<OneIdService> oneIdProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Supplies the MediaInfoSource, the last argument to createAdEngineService.
   */
  public final Provider<MediaInfoSource> viewProvider;

  public AdEngineServiceFactory(DisneyMediaPlayerViewModule module,
      Provider<DeviceInfo> commonProvider,
      Provider<AdvertisingIdProvider2> advertisingIdProvider,
      Provider<OneIdService> oneIdProvider, Provider<Application> applicationProvider,
      Provider<MediaInfoSource> viewProvider) {
    this.module = module;
    this.commonProvider = commonProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.oneIdProvider = oneIdProvider;
    this.applicationProvider = applicationProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public AdEngineService get() {
    // Nothing is cached here: each get() resolves the providers and asks the module anew, so any
    // single-instance behaviour has to come from the providers or the module.
    return proxyProvideInstance(
        module,
        commonProvider.get(),
        advertisingIdProvider.get(),
        oneIdProvider.get(),
        applicationProvider.get(),
        viewProvider.get());
  }

  /**
   * Builds the same factory as calling the constructor.
   */
  public static AdEngineServiceFactory create(DisneyMediaPlayerViewModule module,
      Provider<DeviceInfo> commonProvider,
      Provider<AdvertisingIdProvider2> advertisingIdProvider,
      Provider<OneIdService> oneIdProvider, Provider<Application> applicationProvider,
      Provider<MediaInfoSource> viewProvider) {
    return new AdEngineServiceFactory(module, commonProvider, advertisingIdProvider, oneIdProvider, applicationProvider, viewProvider);
  }

  public static AdEngineService proxyProvideInstance(DisneyMediaPlayerViewModule instance,
      DeviceInfo common, AdvertisingIdProvider2 advertisingIdService,
      OneIdService oneService, Application application, MediaInfoSource mediaInfoSource) {
    return Preconditions.checkNotNullFromProvides(instance.createAdEngineService(common, advertisingIdService, oneService, application, mediaInfoSource));
  }
}
