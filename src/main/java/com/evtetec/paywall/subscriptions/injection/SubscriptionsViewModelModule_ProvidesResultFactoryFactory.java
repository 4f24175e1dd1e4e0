/*
 * Supplies the SubscriptionsResultFactory, which
 * SubscriptionsViewModelModule.providesResultFactory builds from four services: PaywallService,
 * PackagesService, StringHelper and Courier. The factory holds only Providers for them, so none is
 * resolved until get() runs. At that point each is fetched once for that call and passed straight
 * to the module. The static providesResultFactory makes the module call and the null check, so
 * get() and direct callers share one path.
 */
package com.evtetec.paywall.subscriptions.injection;

import com.evtetec.courier.Courier;
import com.evtetec.mvi.view.helper.app.StringHelper;
import com.evtetec.paywall.PaywallService;
import com.evtetec.paywall.subscriptions.viewmodel.SubscriptionsResultFactory;
import com.melrolio.fantasyservice.packages.PackagesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionsViewModelModule_ProvidesResultFactoryFactory
    implements Factory<SubscriptionsResultFactory> {
  private final SubscriptionsViewModelModule module;

  private final Provider<PaywallService> paywallServiceProvider;

  private final Provider<PackagesService> packagesServiceProvider;

  private final Provider<StringHelper> stringHelperProvider;

  private final Provider<Courier> courierProvider;

  public SubscriptionsViewModelModule_ProvidesResultFactoryFactory(
      SubscriptionsViewModelModule module,
      Provider<PaywallService> paywallServiceProvider,
      Provider<PackagesService> packagesServiceProvider,
      Provider<StringHelper> stringHelperProvider,
      Provider<Courier> courierProvider) {
    this.module = module;
    this.paywallServiceProvider = paywallServiceProvider;
    this.packagesServiceProvider = packagesServiceProvider;
    this.stringHelperProvider = stringHelperProvider;
    this.courierProvider = courierProvider;
  }

  @Override
  public SubscriptionsResultFactory get() {
    // Providers are fetched in parameter order, the paywall service first and the courier last; if
    // one throws, the later ones are never requested and no result factory is built.
    return providesResultFactory(
        module,
        paywallServiceProvider.get(),
        packagesServiceProvider.get(),
        stringHelperProvider.get(),
        courierProvider.get());
  }

  public static SubscriptionsViewModelModule_ProvidesResultFactoryFactory create(
      SubscriptionsViewModelModule module,
      Provider<PaywallService> paywallServiceProvider,
      Provider<PackagesService> packagesServiceProvider,
      Provider<StringHelper> stringHelperProvider,
      Provider<Courier> courierProvider) {
    return new SubscriptionsViewModelModule_ProvidesResultFactoryFactory(module, paywallServiceProvider, packagesServiceProvider, stringHelperProvider, courierProvider);
  }

  public static SubscriptionsResultFactory providesResultFactory(
      SubscriptionsViewModelModule instance,
      PaywallService paywallService,
      PackagesService packagesService,
      StringHelper stringHelper,
      Courier courier) {
    // The argument order mirrors the module method; the check converts a null return into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesResultFactory(paywallService, packagesService, stringHelper, courier),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
