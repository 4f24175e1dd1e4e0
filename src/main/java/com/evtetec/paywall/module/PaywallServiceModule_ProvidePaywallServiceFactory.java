/*
 * Builds the PaywallService from the Application, the PaywallServiceDataHelper, a OneIdService and
 * a Courier through PaywallServiceModule. get() resolves the four providers and passes the values,
 * with the module, to the static providePaywallService. That method delegates to the module and
 * throws NullPointerException if the module returns null. Its data-helper input has the type
 * produced by the data-helper factory, which itself draws on the other paywall factories here.
 */
package com.evtetec.paywall.module;

import android.app.Application;

import com.evtetec.courier.Courier;
import com.evtetec.paywall.PaywallService;
import com.evtetec.paywall.PaywallServiceDataHelper;
import com.solrotix.onboarding.OneIdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PaywallServiceModule_ProvidePaywallServiceFactory implements Factory<PaywallService> {
  private final PaywallServiceModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<PaywallServiceDataHelper> paywallServiceDataHelperProvider;

  private final Provider<OneIdService> oneIdServiceProvider;

  private final Provider<Courier> courierProvider;

  /**
   * The constructor only stores the module and the four providers; nothing is resolved until get()
   * is called.
   */
  public PaywallServiceModule_ProvidePaywallServiceFactory(PaywallServiceModule module,
      Provider<Application> applicationProvider,
      Provider<PaywallServiceDataHelper> paywallServiceDataHelperProvider,
      Provider<OneIdService> oneIdServiceProvider, Provider<Courier> courierProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.paywallServiceDataHelperProvider = paywallServiceDataHelperProvider;
    this.oneIdServiceProvider = oneIdServiceProvider;
    this.courierProvider = courierProvider;
  }

  @Override
  public PaywallService get() {
    // Providers are read left to right: application, data helper, OneIdService, then courier. If
    // one throws, the later ones are not queried and no PaywallService is built.
    return providePaywallService(module, applicationProvider.get(), paywallServiceDataHelperProvider.get(), oneIdServiceProvider.get(), courierProvider.get());
  }

  public static PaywallServiceModule_ProvidePaywallServiceFactory create(
      PaywallServiceModule module, Provider<Application> applicationProvider,
      Provider<PaywallServiceDataHelper> paywallServiceDataHelperProvider,
      Provider<OneIdService> oneIdServiceProvider, Provider<Courier> courierProvider) {
    return new PaywallServiceModule_ProvidePaywallServiceFactory(module, applicationProvider, paywallServiceDataHelperProvider, oneIdServiceProvider, courierProvider);
  }

  public static PaywallService providePaywallService(PaywallServiceModule module,
      Application application, PaywallServiceDataHelper paywallServiceDataHelper,
      OneIdService oneIdService, Courier courier) {
    return Preconditions.checkNotNull(module.providePaywallService(application, paywallServiceDataHelper, oneIdService, courier), "Cannot return null from a non-@Nullable @Provides method");
  }
}
