/*
 * Obtains the NotificationService that TcAppModule.createNotificationService builds from a
 * TcRetrofitService, StringResources and a BaseCourier. get() resolves all three providers on each
 * call, left to right in that order. provide forwards them unchanged and rejects a null result
 * with a NullPointerException.
 */
package com.evtetec.tournamentchallenge.injection;

import com.melrolio.tcservice.TcRetrofitService;
import com.melrolio.tcservice.notification.NotificationService;
import com.evtetec.courier.BaseCourier;
import com.evtetec.helper.app.StringResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationServiceFactory implements Factory<NotificationService> {
  public final TcAppModule module;

  /**
   * Source of the TcRetrofitService passed as the module's first argument.
   */
  public final Provider<TcRetrofitService> tcServiceProvider;

  public final Provider<StringResources> appHelperProvider;

  public final Provider<BaseCourier> courierProvider;

  public NotificationServiceFactory(TcAppModule module,
      Provider<TcRetrofitService> tcServiceProvider, Provider<StringResources> appHelperProvider,
      Provider<BaseCourier> courierProvider) {
    this.module = module;
    this.tcServiceProvider = tcServiceProvider;
    this.appHelperProvider = appHelperProvider;
    this.courierProvider = courierProvider;
  }

  public static NotificationServiceFactory create(TcAppModule module,
      Provider<TcRetrofitService> tcServiceProvider, Provider<StringResources> appHelperProvider,
      Provider<BaseCourier> courierProvider) {
    return new NotificationServiceFactory(module, tcServiceProvider, appHelperProvider, courierProvider);
  }

  public static NotificationService provide(TcAppModule instance,
      TcRetrofitService tcService, StringResources appHelper, BaseCourier courier) {
    return Preconditions.checkNotNullFromProvides(instance.createNotificationService(tcService, appHelper, courier));
  }

  @Override
  public NotificationService get() {
    // Every dependency is resolved eagerly here, so a failure in any provider surfaces before the
    // module is called.
    return provide(module, tcServiceProvider.get(), appHelperProvider.get(), courierProvider.get());
  }
}
