/*
 * Injects the fields of WatchProviderLogoutActivity from five Providers captured at construction.
 * On every call, injectMembers takes a fresh value from each provider and assigns the values in a
 * fixed order. The Android injector goes first, through the activity superclass's own injector,
 * followed by courier, string helper, watch SDK service and login status relay. Each static inject
 * method sets exactly one field and can also be called on its own.
 */
package com.solrotix.watchsdk;

import com.evtetec.courier.Courier;
import com.evtetec.helper.app.StringHelper;
import com.evtetec.telx.dependencyinjection.CourierNode;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class WatchProviderLogoutActivity_MembersInjector implements MembersInjector<WatchProviderLogoutActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Courier> courierProvider;

  private final Provider<StringHelper> stringHelperProvider;

  private final Provider<WatchSdkService> watchSdkServiceProvider;

  private final Provider<ProviderLoginStatusRelay> loginStatusRelayProvider;

  /**
   * Providers are only stored here, and nothing is fetched until injectMembers runs.
   */
  public WatchProviderLogoutActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Courier> courierProvider,
      Provider<StringHelper> stringHelperProvider,
      Provider<WatchSdkService> watchSdkServiceProvider,
      Provider<ProviderLoginStatusRelay> loginStatusRelayProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.courierProvider = courierProvider;
    this.stringHelperProvider = stringHelperProvider;
    this.watchSdkServiceProvider = watchSdkServiceProvider;
    this.loginStatusRelayProvider = loginStatusRelayProvider;
  }

  /**
   * Static factory equal to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<WatchProviderLogoutActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Courier> courierProvider,
      Provider<StringHelper> stringHelperProvider,
      Provider<WatchSdkService> watchSdkServiceProvider,
      Provider<ProviderLoginStatusRelay> loginStatusRelayProvider) {
    return new WatchProviderLogoutActivity_MembersInjector(androidInjectorProvider, courierProvider, stringHelperProvider, watchSdkServiceProvider, loginStatusRelayProvider);
  }

  @Override
  public void injectMembers(WatchProviderLogoutActivity instance) {
    // The inherited androidInjector field is set through the superclass's injector helper, because
    // that field belongs to the parent activity class.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectCourier(instance, courierProvider.get());
    injectStringHelper(instance, stringHelperProvider.get());
    injectWatchSdkService(instance, watchSdkServiceProvider.get());
    injectLoginStatusRelay(instance, loginStatusRelayProvider.get());
  }

  /**
   * The inject methods assign the activity's fields directly, so those fields must stay
   * non-private for this class to compile.
   */
  @CourierNode("FantasyApplicationCourier")
  public static void injectCourier(WatchProviderLogoutActivity instance, Courier courier) {
    instance.courier = courier;
  }

  public static void injectStringHelper(WatchProviderLogoutActivity instance,
      StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }

  public static void injectWatchSdkService(WatchProviderLogoutActivity instance,
      WatchSdkService watchSdkService) {
    instance.watchSdkService = watchSdkService;
  }

  public static void injectLoginStatusRelay(WatchProviderLogoutActivity instance,
      ProviderLoginStatusRelay loginStatusRelay) {
    instance.loginStatusRelay = loginStatusRelay;
  }
}
