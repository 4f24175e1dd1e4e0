/*
 * Builds a SideEffectRouter through MainActivityMviModule.createRouter from ten inputs: the
 * FragmentActivity, courier, marketing privacy service, view-model provider, entitlement manager,
 * share launcher, share image storage, account link toaster, string resources and device info. get
 * resolves every provider and passes the values, in a fixed order, through the static
 * provideRouter. MviStoreFactory takes a SideEffectRouter and exposes it as an
 * MviSideEffectConsumer, so the router built here can feed that binding.
 */
package com.evtetec.tournamentchallenge.injection;

import androidx.fragment.app.FragmentActivity;

import com.evtetec.common.DeviceInfo2;
import com.evtetec.helper.activity.ShareLauncher;
import com.evtetec.helper.app.ShareImageStorage;
import com.evtetec.helper.app.StringResources;
import com.evtetec.libmarketingprivacy.MarketingPrivacyService;
import com.evtetec.mvi.viewmodel.FragmentViewModelProvider2;
import com.evtetec.paywall.paywall.nudge.AccountLinkToaster;
import com.evtetec.courier.BaseCourier;
import com.evtetec.tournamentchallenge.router.SideEffectRouter;
import com.solrotix.billing.BaseUserEntitlementManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainRouterFactory implements Factory<SideEffectRouter> {
  public final MainActivityMviModule module;

  /**
   * Each provider field pairs with one createRouter parameter by position. Match them by declared
   * type: ShareLauncher and StringResources, for example, are held in fields named
   * activityHelperProvider and appHelperProvider.
   */
  public final Provider<FragmentActivity> fragmentActivityProvider;

  public final Provider<BaseCourier> courierProvider;

  public final Provider<MarketingPrivacyService> privacyServiceProvider;

  public final Provider<FragmentViewModelProvider2> viewModelProvider;

  public final Provider<BaseUserEntitlementManager> entitlementManagerProvider;

  public final Provider<ShareLauncher> activityHelperProvider;

  public final Provider<ShareImageStorage> lifecycleHelperProvider;

  public final Provider<AccountLinkToaster> nudgeProvider;

  public final Provider<StringResources> appHelperProvider;

  public final Provider<DeviceInfo2> sessionHelperProvider;

  /**
   * The constructor only stores the providers and resolves nothing, so nothing is built until get
   * is called.
   */
  public MainRouterFactory(
      MainActivityMviModule module,
      Provider<FragmentActivity> fragmentActivityProvider,
      Provider<BaseCourier> courierProvider,
      Provider<MarketingPrivacyService> privacyServiceProvider,
      Provider<FragmentViewModelProvider2> viewModelProvider,
      Provider<BaseUserEntitlementManager> entitlementManagerProvider,
      Provider<ShareLauncher> activityHelperProvider,
      Provider<ShareImageStorage> lifecycleHelperProvider,
      Provider<AccountLinkToaster> nudgeProvider,
      Provider<StringResources> appHelperProvider,
      Provider<DeviceInfo2> sessionHelperProvider) {
    this.module = module;
    this.fragmentActivityProvider = fragmentActivityProvider;
    this.courierProvider = courierProvider;
    this.privacyServiceProvider = privacyServiceProvider;
    this.viewModelProvider = viewModelProvider;
    this.entitlementManagerProvider = entitlementManagerProvider;
    this.activityHelperProvider = activityHelperProvider;
    this.lifecycleHelperProvider = lifecycleHelperProvider;
    this.nudgeProvider = nudgeProvider;
    this.appHelperProvider = appHelperProvider;
    this.sessionHelperProvider = sessionHelperProvider;
  }

  @Override
  public SideEffectRouter get() {
    // Java evaluates arguments left to right, so the providers are resolved from
    // fragmentActivityProvider through sessionHelperProvider in this order; if one throws, the
    // later ones are never asked and no router is built.
    return provideRouter(
        module,
        fragmentActivityProvider.get(),
        courierProvider.get(),
        privacyServiceProvider.get(),
        viewModelProvider.get(),
        entitlementManagerProvider.get(),
        activityHelperProvider.get(),
        lifecycleHelperProvider.get(),
        nudgeProvider.get(),
        appHelperProvider.get(),
        sessionHelperProvider.get());
  }

  /**
   * Static entry point that mirrors the constructor; every parameter has a distinct Provider type,
   * so a misordered call fails to compile instead of wiring the wrong value.
   */
  public static MainRouterFactory create(
      MainActivityMviModule module,
      Provider<FragmentActivity> fragmentActivityProvider,
      Provider<BaseCourier> courierProvider,
      Provider<MarketingPrivacyService> privacyServiceProvider,
      Provider<FragmentViewModelProvider2> viewModelProvider,
      Provider<BaseUserEntitlementManager> entitlementManagerProvider,
      Provider<ShareLauncher> activityHelperProvider,
      Provider<ShareImageStorage> lifecycleHelperProvider,
      Provider<AccountLinkToaster> nudgeProvider,
      Provider<StringResources> appHelperProvider,
      Provider<DeviceInfo2> sessionHelperProvider) {
    return new MainRouterFactory(
        module,
        fragmentActivityProvider,
        courierProvider,
        privacyServiceProvider,
        viewModelProvider,
        entitlementManagerProvider,
        activityHelperProvider,
        lifecycleHelperProvider,
        nudgeProvider,
        appHelperProvider,
        sessionHelperProvider);
  }

  public static SideEffectRouter provideRouter(
      MainActivityMviModule instance, FragmentActivity activity, BaseCourier courier,
      MarketingPrivacyService privacyService, FragmentViewModelProvider2 userProfileProvider,
      BaseUserEntitlementManager entitlementManager, ShareLauncher activityHelper,
      ShareImageStorage lifecycleHelper, AccountLinkToaster onboardingNudge,
      StringResources appHelper, DeviceInfo2 sessionHelper) {
    // createRouter receives the same ten values in the same order; a null router throws
    // NullPointerException here, so this path never yields null to MviStoreFactory.
    return Preconditions.checkNotNullFromProvides(
        instance.createRouter(
            activity,
            courier,
            privacyService,
            userProfileProvider,
            entitlementManager,
            activityHelper,
            lifecycleHelper,
            onboardingNudge,
            appHelper,
            sessionHelper));
  }
}
