/*
 * Fills the injectable fields of MultichannelVideoProviderDistributorActivity from four providers.
 * injectMembers sets the inherited Android injector first, then the courier, the provider login
 * status relay and the watch SDK service, calling get() once per provider per injection, so each
 * binding's scope decides whether instances are shared. The static inject methods each write one
 * field and can be used alone. They assign the activity's fields directly, so those fields must
 * not be private and must stay visible from this package.
 */
package com.evtetec.mediaplayer.gateway.mvpd;

import com.evtetec.courier.Courier;
import com.evtetec.telx.dependencyinjection.CourierNode;
import com.solrotix.watchsdk.ProviderLoginStatusRelay;
import com.solrotix.watchsdk.WatchSdkService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MultichannelVideoProviderDistributorActivity_MembersInjector implements MembersInjector<MultichannelVideoProviderDistributorActivity> {
  /**
   * Supplies the dispatching injector that the activity's DaggerAppCompatActivity superclass
   * holds.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Courier> courierProvider;

  private final Provider<ProviderLoginStatusRelay> providerLoginStatusRelayProvider;

  private final Provider<WatchSdkService> watchSdkServiceProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public MultichannelVideoProviderDistributorActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Courier> courierProvider,
      Provider<ProviderLoginStatusRelay> providerLoginStatusRelayProvider,
      Provider<WatchSdkService> watchSdkServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.courierProvider = courierProvider;
    this.providerLoginStatusRelayProvider = providerLoginStatusRelayProvider;
    this.watchSdkServiceProvider = watchSdkServiceProvider;
  }

  /**
   * Static entry point a component uses to build the injector from its provider graph.
   */
  public static MembersInjector<MultichannelVideoProviderDistributorActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Courier> courierProvider,
      Provider<ProviderLoginStatusRelay> providerLoginStatusRelayProvider,
      Provider<WatchSdkService> watchSdkServiceProvider) {
    return new MultichannelVideoProviderDistributorActivity_MembersInjector(androidInjectorProvider, courierProvider, providerLoginStatusRelayProvider, watchSdkServiceProvider);
  }

  @Override
  public void injectMembers(MultichannelVideoProviderDistributorActivity instance) {
    // This field belongs to the DaggerAppCompatActivity superclass, so it is set through that
    // class's own members injector rather than by assignment here.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectCourier(instance, courierProvider.get());
    injectProviderLoginStatusRelay(instance, providerLoginStatusRelayProvider.get());
    injectWatchSdkService(instance, watchSdkServiceProvider.get());
  }

  @CourierNode(value = "FantasyApplicationCourier")
  public static void injectCourier(MultichannelVideoProviderDistributorActivity instance,
      Courier courier) {
    instance.courier = courier;
  }

  /**
   * Writes only this field, so a caller can replace the relay without touching the other fields.
   */
  public static void injectProviderLoginStatusRelay(
      MultichannelVideoProviderDistributorActivity instance,
      ProviderLoginStatusRelay providerLoginStatusRelay) {
    instance.providerLoginStatusRelay = providerLoginStatusRelay;
  }

  public static void injectWatchSdkService(MultichannelVideoProviderDistributorActivity instance,
      WatchSdkService watchSdkService) {
    instance.watchSdkService = watchSdkService;
  }
}
