/*
 * Assembles a MainActivityResultFactory through MainActivityViewModelModule.createResultFactory
 * from fourteen collaborators. These include connectivity, the web-app gateway, string resources,
 * entitlements, the courier, the TcServiceSubcomponent, identity, notification and article
 * services, the Application and the advertising-id provider. The constructor or create sets the
 * module and fourteen providers once, in final fields. get() resolves thirteen providers at call
 * time and hands over the OneIdRequestData provider unresolved. provide forwards everything in
 * order and turns a null module result into a NullPointerException.
 */
package com.evtetec.tournamentchallenge.injection;

import android.app.Application;

import com.evtetec.ConnectivityService;
import com.evtetec.advertising.id.AdvertisingIdProvider2;
import com.evtetec.courier.BaseCourier;
import com.evtetec.helper.app.StringResources;
import com.evtetec.notifications.NotificationAPIManager;
import com.evtetec.tournamentchallenge.viewmodel.MainActivityResultFactory;
import com.evtetec.webapp.core.WebAppGateway;
import com.melrolio.tcservice.articles.TcArticleService;
import com.melrolio.tcservice.notification.NotificationService;
import com.solrotix.articleviewer.ArticleService;
import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.onboarding.OneIdRequestData;
import com.solrotix.onboarding.OneIdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityResultFactoryFactory implements Factory<MainActivityResultFactory> {
  public final MainActivityViewModelModule module;

  public final Provider<ConnectivityService> connectivityServiceProvider;

  public final Provider<WebAppGateway> webAppGatewayProvider;

  public final Provider<StringResources> appHelperProvider;

  public final Provider<BaseUserEntitlementManager> entitlementManagerProvider;

  public final Provider<BaseCourier> courierProvider;

  /**
   * The resolved value reaches the module as its session argument.
   */
  public final Provider<TcServiceSubcomponent> sessionProvider;

  public final Provider<OneIdService> oneIdServiceProvider;

  /**
   * Unlike every other field, this provider is passed through unresolved. A OneIdRequestData is
   * resolved only if and when the module, or the object it builds, calls get() on it.
   */
  public final Provider<OneIdRequestData> onboardingServiceProvider;

  public final Provider<NotificationService> notificationServiceProvider;

  public final Provider<ArticleService> articleServiceProvider;

  public final Provider<TcArticleService> tcArticleServiceProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<NotificationAPIManager> notificationApiManagerProvider;

  /**
   * Typed Provider<AdvertisingIdProvider2>. get() resolves it, so provide's parameter of the same
   * name receives the resolved AdvertisingIdProvider2, not a javax Provider.
   */
  public final Provider<AdvertisingIdProvider2> advertisingIdProvider;

  public MainActivityResultFactoryFactory(
      MainActivityViewModelModule module,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<WebAppGateway> webAppGatewayProvider,
      Provider<StringResources> appHelperProvider,
      Provider<BaseUserEntitlementManager> entitlementManagerProvider,
      Provider<BaseCourier> courierProvider,
      Provider<TcServiceSubcomponent> sessionProvider,
      Provider<OneIdService> oneIdServiceProvider,
      Provider<OneIdRequestData> onboardingServiceProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<ArticleService> articleServiceProvider,
      Provider<TcArticleService> tcArticleServiceProvider,
      Provider<Application> applicationProvider,
      Provider<NotificationAPIManager> notificationApiManagerProvider,
      Provider<AdvertisingIdProvider2> advertisingIdProvider) {
    this.module = module;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.webAppGatewayProvider = webAppGatewayProvider;
    this.appHelperProvider = appHelperProvider;
    this.entitlementManagerProvider = entitlementManagerProvider;
    this.courierProvider = courierProvider;
    this.sessionProvider = sessionProvider;
    this.oneIdServiceProvider = oneIdServiceProvider;
    this.onboardingServiceProvider = onboardingServiceProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.articleServiceProvider = articleServiceProvider;
    this.tcArticleServiceProvider = tcArticleServiceProvider;
    this.applicationProvider = applicationProvider;
    this.notificationApiManagerProvider = notificationApiManagerProvider;
    this.advertisingIdProvider = advertisingIdProvider;
  }

  /**
   * Takes the module and fourteen providers in the constructor's order and returns a new factory.
   * Nothing is resolved until get().
   */
  public static MainActivityResultFactoryFactory create(MainActivityViewModelModule module,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<WebAppGateway> webAppGatewayProvider, Provider<StringResources> appHelperProvider,
      Provider<BaseUserEntitlementManager> entitlementManagerProvider,
      Provider<BaseCourier> courierProvider, Provider<TcServiceSubcomponent> sessionProvider,
      Provider<OneIdService> oneIdServiceProvider,
      Provider<OneIdRequestData> onboardingServiceProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<ArticleService> articleServiceProvider,
      Provider<TcArticleService> tcArticleServiceProvider, Provider<Application> applicationProvider,
      Provider<NotificationAPIManager> notificationApiManagerProvider,
      Provider<AdvertisingIdProvider2> advertisingIdProvider) {
    return new MainActivityResultFactoryFactory(module, connectivityServiceProvider, webAppGatewayProvider, appHelperProvider, entitlementManagerProvider, courierProvider, sessionProvider, oneIdServiceProvider, onboardingServiceProvider, notificationServiceProvider, articleServiceProvider, tcArticleServiceProvider, applicationProvider, notificationApiManagerProvider, advertisingIdProvider);
  }

  /**
   * Every parameter except onboardingService is an already built value. The null check here
   * applies only to the module's return value.
   */
  public static MainActivityResultFactory provide(MainActivityViewModelModule instance,
      ConnectivityService connectivityService, WebAppGateway webAppGateway,
      StringResources appHelper, BaseUserEntitlementManager entitlementManager,
      BaseCourier courier, TcServiceSubcomponent session, OneIdService oneIdService,
      Provider<OneIdRequestData> onboardingService, NotificationService notificationService,
      ArticleService articleService, TcArticleService tcArticleService, Application application,
      NotificationAPIManager notificationApiManager, AdvertisingIdProvider2 advertisingIdProvider) {
    return Preconditions.checkNotNullFromProvides(instance.createResultFactory(connectivityService, webAppGateway, appHelper, entitlementManager, courier, session, oneIdService, onboardingService, notificationService, articleService, tcArticleService, application, notificationApiManager, advertisingIdProvider));
  }

  @Override
  public MainActivityResultFactory get() {
    // Arguments are evaluated left to right, so providers resolve in order from
    // connectivityServiceProvider to advertisingIdProvider. onboardingServiceProvider is skipped
    // and passed as is. Any reuse of those values lives in the providers, since this factory calls
    // the module again on every get().
    return provide(module, connectivityServiceProvider.get(), webAppGatewayProvider.get(), appHelperProvider.get(), entitlementManagerProvider.get(), courierProvider.get(), sessionProvider.get(), oneIdServiceProvider.get(), onboardingServiceProvider, notificationServiceProvider.get(), articleServiceProvider.get(), tcArticleServiceProvider.get(), applicationProvider.get(), notificationApiManagerProvider.get(), advertisingIdProvider.get());
  }
}
