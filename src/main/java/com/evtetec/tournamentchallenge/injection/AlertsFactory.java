/*
 * Supplies an AlertsRepository to Dagger. It resolves an AlertsApi, an AlertsInitStore and a
 * DeliveryProfileStore from its three providers and passes them to
 * AlertsModule.provideAlertsRepository. The class caches nothing, so each get() resolves all three
 * providers and asks the module again.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.notifications.repository.DeliveryProfileStore;
import com.solrotix.alerts.AlertsRepository;
import com.solrotix.alerts.data.AlertsInitStore;
import com.solrotix.api.fan.AlertsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlertsFactory implements Factory<AlertsRepository> {
  public final AlertsModule module;

  public final Provider<AlertsApi> apiProvider;

  public final Provider<AlertsInitStore> dataProvider;

  public final Provider<DeliveryProfileStore> repositoryProvider;

  public AlertsFactory(AlertsModule module, Provider<AlertsApi> apiProvider,
      Provider<AlertsInitStore> dataProvider, Provider<DeliveryProfileStore> repositoryProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dataProvider = dataProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static AlertsFactory create(AlertsModule module, Provider<AlertsApi> apiProvider,
      Provider<AlertsInitStore> dataProvider, Provider<DeliveryProfileStore> repositoryProvider) {
    return new AlertsFactory(module, apiProvider, dataProvider, repositoryProvider);
  }

  /**
   * The static form takes already resolved values. checkNotNullFromProvides throws
   * NullPointerException if the module returns null, so a null repository never reaches an
   * injection site.
   */
  public static AlertsRepository provideAlerts(final AlertsModule instance, final AlertsApi api,
      final AlertsInitStore data, final DeliveryProfileStore repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlertsRepository(api, data, repository));
  }

  @Override
  public AlertsRepository get() {
    // Java evaluates arguments left to right, so the api provider is resolved first. If any
    // provider throws, the module method is never called.
    return provideAlerts(module, apiProvider.get(), dataProvider.get(), repositoryProvider.get());
  }
}
