/*
 * Builds ArticleViewerRouter objects for Dagger from nine dependencies: the Activity, a
 * ShareLauncher, an ArticleNavigationListener, a BaseCourier, the marketing privacy and OneId
 * services, an advertising id provider, string resources and device info. The constructor and
 * create keep one provider per dependency in public fields. get resolves every provider and passes
 * the values to newInstance, which calls the router constructor, so each get produces a separate
 * router. The nine parameters appear in the same order in create, the constructor, newInstance and
 * the router constructor.
 */
package com.evtetec.tournamentchallenge.router;

import android.app.Activity;

import com.evtetec.advertising.id.AdvertisingIdProvider2;
import com.evtetec.common.DeviceInfo2;
import com.evtetec.courier.BaseCourier;
import com.evtetec.helper.activity.ShareLauncher;
import com.evtetec.helper.app.StringResources;
import com.evtetec.libmarketingprivacy.MarketingPrivacyService;
import com.solrotix.articleviewer.engine.ArticleNavigationListener;
import com.solrotix.onboarding.OneIdService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleViewerRouterFactory implements Factory<ArticleViewerRouter> {
  public final Provider<Activity> activityProvider;

  /**
   * Despite its name, this field supplies the ShareLauncher, which is passed second to the router.
   */
  public final Provider<ShareLauncher> activityHelperProvider;

  /**
   * Supplies the ArticleNavigationListener, the router's third argument.
   */
  public final Provider<ArticleNavigationListener> articleViewerProvider;

  public final Provider<BaseCourier> courierProvider;

  public final Provider<MarketingPrivacyService> marketingPrivacyProvider;

  public final Provider<OneIdService> oneIdProvider;

  public final Provider<AdvertisingIdProvider2> advertisingIdProvider;

  /**
   * Despite its name, this field supplies StringResources, the router's eighth argument.
   */
  public final Provider<StringResources> appHelperProvider;

  /**
   * Supplies the DeviceInfo2 value, which is passed last to the router.
   */
  public final Provider<DeviceInfo2> commonProvider;

  /**
   * Stores each provider without resolving it, so nothing is fetched until get runs.
   */
  public ArticleViewerRouterFactory(Provider<Activity> activity,
      Provider<ShareLauncher> activityHelper,
      Provider<ArticleNavigationListener> articleViewer, Provider<BaseCourier> courier,
      Provider<MarketingPrivacyService> marketingPrivacy, Provider<OneIdService> oneId,
      Provider<AdvertisingIdProvider2> advertisingIdProvider, Provider<StringResources> appHelper,
      Provider<DeviceInfo2> common) {
    this.activityProvider = activity;
    this.activityHelperProvider = activityHelper;
    this.articleViewerProvider = articleViewer;
    this.courierProvider = courier;
    this.marketingPrivacyProvider = marketingPrivacy;
    this.oneIdProvider = oneId;
    this.advertisingIdProvider = advertisingIdProvider;
    this.appHelperProvider = appHelper;
    this.commonProvider = common;
  }

  public static ArticleViewerRouterFactory create(Provider<Activity> activity,
      Provider<ShareLauncher> activityHelper, Provider<ArticleNavigationListener> articleViewer,
      Provider<BaseCourier> courier, Provider<MarketingPrivacyService> marketingPrivacy,
      Provider<OneIdService> oneId, Provider<AdvertisingIdProvider2> advertisingIdProvider,
      Provider<StringResources> appHelper, Provider<DeviceInfo2> common) {
    return new ArticleViewerRouterFactory(activity, activityHelper, articleViewer, courier, marketingPrivacy, oneId, advertisingIdProvider, appHelper, common);
  }

  /**
   * Builds a router directly from values that are already resolved, taking them in the same order
   * get uses.
   */
  public static ArticleViewerRouter newInstance(Activity activity, ShareLauncher activityHelper,
      ArticleNavigationListener articleViewer, BaseCourier courier,
      MarketingPrivacyService marketingPrivacy, OneIdService oneId, AdvertisingIdProvider2 advertisingIdProvider,
      StringResources appHelper, DeviceInfo2 common) {
    return new ArticleViewerRouter(activity, activityHelper, articleViewer, courier, marketingPrivacy, oneId, advertisingIdProvider, appHelper, common);
  }

  /**
   * All nine providers are resolved on every call, left to right from activity to DeviceInfo2. If a
   * later provider throws, the earlier ones have already been resolved and no router is built.
   */
  @Override
  public ArticleViewerRouter get() {
    return newInstance(activityProvider.get(), activityHelperProvider.get(), articleViewerProvider.get(), courierProvider.get(), marketingPrivacyProvider.get(), oneIdProvider.get(), advertisingIdProvider.get(), appHelperProvider.get(), commonProvider.get());
  }
}
