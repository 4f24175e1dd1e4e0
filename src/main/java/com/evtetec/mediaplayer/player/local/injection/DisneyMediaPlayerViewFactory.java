/*
 * Builds the DisneyMediaPlayerView through the view module's createDisneyMediaPlayerView, which
 * takes eighteen dependencies. On each get(), seventeen providers are resolved and passed as
 * values. The provider of ClosedCaptionActionProvider is forwarded unresolved, so the module
 * chooses when, and how many times, to create action providers. Each field is described below by
 * the type it supplies. A null view from the module throws NullPointerException.
 */
package com.evtetec.mediaplayer.player.local.injection;

import com.evtetec.courier.BaseCourier;
import com.evtetec.gam.ServerSideAdService;
import com.evtetec.mediaplayer.data.PlayerConfiguration;
import com.evtetec.mediaplayer.data.PlayerControlResources;
import com.evtetec.mediaplayer.player.closedcaption.ClosedCaptionActionProvider;
import com.evtetec.mediaplayer.player.local.AdEngineService;
import com.evtetec.mediaplayer.player.local.DrmInfoHolder;
import com.evtetec.mediaplayer.player.local.relay.MediaDataRelay;
import com.evtetec.mediaplayer.player.local.view.DisneyMediaPlayerView;
import com.evtetec.mediaplayer.player.local.view.MediaInfoSource;
import com.evtetec.purchase.FentatiaPurchaseProvider;
import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.billing.BamAuthenticator;
import com.solrotix.watchespn.sdk.SessionAnalyticsCallback;
import com.solrotix.watchsdk.WatchSdkService;

import androidx.savedstate.SavedStateRegistry;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.jvm.functions.Function2;

public final class DisneyMediaPlayerViewFactory implements Factory<DisneyMediaPlayerView> {
  public final DisneyMediaPlayerViewModule module;

  /**
   * Supplies the DisneyMediaPlayerFragmentHelper, the first argument to the module.
   */
  public final Provider<DisneyMediaPlayerFragmentHelper> injectorProvider;

  /**
   * Supplies the PlayerControlResources.
   */
  public final Provider<PlayerControlResources> viewModelProvider;

  /**
   * Supplies the DisneyMediaPlayerViewHelpers.
   */
  public final Provider<DisneyMediaPlayerViewHelpers> closedCaptionProvider;

  /**
   * Supplies ClosedCaptionActionProvider instances; the only field passed to the module as a
   * Provider rather than a value.
   */
  public final Provider<ClosedCaptionActionProvider> watchSdkProvider;

  /**
   * Supplies the WatchSdkService.
   */
  public final Provider<WatchSdkService> relayProvider;

  /**
   * Supplies the MediaDataRelay.
   */
  public final Provider<MediaDataRelay> adServiceProvider;

  /**
   * Supplies the ServerSideAdService.
   */
  public final Provider<ServerSideAdService> entitlementProvider;

  /**
   * Supplies the BaseUserEntitlementManager.
   */
  public final Provider<BaseUserEntitlementManager> courierProvider;

  /**
   * Supplies the BaseCourier.
   */
  public final Provider<BaseCourier> analyticsProvider;

  /**
   * Supplies the SessionAnalyticsCallback.
   */
  public final Provider<SessionAnalyticsCallback> billingProvider;

  /**
   * Supplies the BamAuthenticator.
   */
  public final Provider<BamAuthenticator> presenterProvider;

  /**
   * Supplies the PlayerConfiguration.
   */
  public final Provider<PlayerConfiguration> gateProvider;

  /**
   * Supplies the DrmInfoHolder.
   */
  public final Provider<DrmInfoHolder> purchaseProvider;

  /**
   * Supplies the FentatiaPurchaseProvider.
   */
  public final Provider<FentatiaPurchaseProvider> viewProvider;

  /**
   * Supplies the MediaInfoSource.
   */
  public final Provider<MediaInfoSource> adEngineProvider;

  /**
   * Supplies the AdEngineService.
   */
  public final Provider<AdEngineService> savedStateProvider;

  /**
   * Supplies the SavedStateRegistry.
   */
  public final Provider<SavedStateRegistry> errorHandlerProvider;

  /**
   * Supplies the error function taking a String and a Throwable.
   */
  public final Provider<Function2<String, Throwable, kotlin.Unit>> errorFunctionProvider;

  public DisneyMediaPlayerViewFactory(DisneyMediaPlayerViewModule module,
      Provider<DisneyMediaPlayerFragmentHelper> injectorProvider,
      Provider<PlayerControlResources> viewModelProvider,
      Provider<DisneyMediaPlayerViewHelpers> closedCaptionProvider,
      Provider<ClosedCaptionActionProvider> watchSdkProvider,
      Provider<WatchSdkService> relayProvider,
      Provider<MediaDataRelay> adServiceProvider,
      Provider<ServerSideAdService> entitlementProvider,
      Provider<BaseUserEntitlementManager> courierProvider,
      Provider<BaseCourier> analyticsProvider,
      Provider<SessionAnalyticsCallback> billingProvider,
      Provider<BamAuthenticator> presenterProvider,
      Provider<PlayerConfiguration> gateProvider,
      Provider<DrmInfoHolder> purchaseProvider,
      Provider<FentatiaPurchaseProvider> viewProvider,
      Provider<MediaInfoSource> adEngineProvider,
      Provider<AdEngineService> savedStateProvider,
      Provider<SavedStateRegistry> errorHandlerProvider,
      Provider<Function2<String, Throwable, kotlin.Unit>> errorFunctionProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.closedCaptionProvider = closedCaptionProvider;
    this.watchSdkProvider = watchSdkProvider;
    this.relayProvider = relayProvider;
    this.adServiceProvider = adServiceProvider;
    this.entitlementProvider = entitlementProvider;
    this.courierProvider = courierProvider;
    this.analyticsProvider = analyticsProvider;
    this.billingProvider = billingProvider;
    this.presenterProvider = presenterProvider;
    this.gateProvider = gateProvider;
    this.purchaseProvider = purchaseProvider;
    this.viewProvider = viewProvider;
    this.adEngineProvider = adEngineProvider;
    this.savedStateProvider = savedStateProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.errorFunctionProvider = errorFunctionProvider;
  }

  @Override
  public DisneyMediaPlayerView get() {
    // Arguments are positional and mirror createDisneyMediaPlayerView's parameter order. Every
    // provider except watchSdkProvider is resolved here, so each get() obtains those seventeen
    // dependencies before the view is created, even any the module does not use.
    return proxyProvideInstance(
        module,
        injectorProvider.get(),
        viewModelProvider.get(),
        closedCaptionProvider.get(),
        watchSdkProvider,
        relayProvider.get(),
        adServiceProvider.get(),
        entitlementProvider.get(),
        courierProvider.get(),
        analyticsProvider.get(),
        billingProvider.get(),
        presenterProvider.get(),
        gateProvider.get(),
        purchaseProvider.get(),
        viewProvider.get(),
        adEngineProvider.get(),
        savedStateProvider.get(),
        errorHandlerProvider.get(),
        errorFunctionProvider.get());
  }

  public static DisneyMediaPlayerViewFactory create(
      DisneyMediaPlayerViewModule module,
      Provider<DisneyMediaPlayerFragmentHelper> injectorProvider,
      Provider<PlayerControlResources> viewModelProvider,
      Provider<DisneyMediaPlayerViewHelpers> closedCaptionProvider,
      Provider<ClosedCaptionActionProvider> watchSdkProvider,
      Provider<WatchSdkService> relayProvider,
      Provider<MediaDataRelay> adServiceProvider,
      Provider<ServerSideAdService> entitlementProvider,
      Provider<BaseUserEntitlementManager> courierProvider,
      Provider<BaseCourier> analyticsProvider,
      Provider<SessionAnalyticsCallback> billingProvider,
      Provider<BamAuthenticator> presenterProvider,
      Provider<PlayerConfiguration> gateProvider,
      Provider<DrmInfoHolder> purchaseProvider,
      Provider<FentatiaPurchaseProvider> viewProvider,
      Provider<MediaInfoSource> adEngineProvider,
      Provider<AdEngineService> savedStateProvider,
      Provider<SavedStateRegistry> errorHandlerProvider,
      Provider<Function2<String, Throwable, kotlin.Unit>> errorFunctionProvider) {
    return new DisneyMediaPlayerViewFactory(module, injectorProvider, viewModelProvider, closedCaptionProvider, watchSdkProvider, relayProvider, adServiceProvider, entitlementProvider, courierProvider, analyticsProvider, billingProvider, presenterProvider, gateProvider, purchaseProvider, viewProvider, adEngineProvider, savedStateProvider, errorHandlerProvider, errorFunctionProvider);
  }

  /**
   * Parameters are bound by position, not by name. relay receives the WatchSdkService, adService
   * the MediaDataRelay, savedState the AdEngineService, and uriUtil the String-and-Throwable error
   * function.
   */
  public static DisneyMediaPlayerView proxyProvideInstance(
      DisneyMediaPlayerViewModule instance,
      DisneyMediaPlayerFragmentHelper injector,
      PlayerControlResources viewModel,
      DisneyMediaPlayerViewHelpers provider,
      Provider<ClosedCaptionActionProvider> actionProviderProvider,
      WatchSdkService relay, MediaDataRelay adService,
      ServerSideAdService entitlementManager, BaseUserEntitlementManager courier,
      BaseCourier analytics, SessionAnalyticsCallback billingLoginCallback,
      BamAuthenticator presenter, PlayerConfiguration gate,
      DrmInfoHolder purchaseProvider, FentatiaPurchaseProvider fentatiaEngine,
      MediaInfoSource adEngineService, AdEngineService savedState,
      SavedStateRegistry errorHandler, Function2<String, Throwable, kotlin.Unit> uriUtil) {
    return Preconditions.checkNotNullFromProvides(instance.createDisneyMediaPlayerView(injector, viewModel, provider, actionProviderProvider, relay, adService, entitlementManager, courier, analytics, billingLoginCallback, presenter, gate, purchaseProvider, fentatiaEngine, adEngineService, savedState, errorHandler, uriUtil));
  }
}
