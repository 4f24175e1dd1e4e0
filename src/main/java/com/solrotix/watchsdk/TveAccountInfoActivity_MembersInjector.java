package com.solrotix.watchsdk;

import com.evtetec.courier.BaseCourier;
import com.evtetec.helper.app.StringResources;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Sets the four injected fields of TveAccountInfoActivity, after the activity's Android injector.
 */
public final class TveAccountInfoActivity_MembersInjector implements MembersInjector<TveAccountInfoActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<BaseCourier> courierProvider;
  private final Provider<StringResources> stringHelperProvider;
  private final Provider<WatchSdkService> watchSdkServiceProvider;
  private final Provider<LoginStatusPublisher> loginStatusRelayProvider;

  public TveAccountInfoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BaseCourier> courierProvider, Provider<StringResources> stringHelperProvider,
      Provider<WatchSdkService> watchSdkServiceProvider,
      Provider<LoginStatusPublisher> loginStatusRelayProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.courierProvider = courierProvider;
    this.stringHelperProvider = stringHelperProvider;
    this.watchSdkServiceProvider = watchSdkServiceProvider;
    this.loginStatusRelayProvider = loginStatusRelayProvider;
  }

  public static MembersInjector<TveAccountInfoActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BaseCourier> courierProvider, Provider<StringResources> stringHelperProvider,
      Provider<WatchSdkService> watchSdkServiceProvider,
      Provider<LoginStatusPublisher> loginStatusRelayProvider) {
    return new TveAccountInfoActivity_MembersInjector(androidInjectorProvider, courierProvider,
        stringHelperProvider, watchSdkServiceProvider, loginStatusRelayProvider);
  }

  @Override
  public void injectMembers(TveAccountInfoActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectCourier(instance, courierProvider.get());
    injectStringHelper(instance, stringHelperProvider.get());
    injectWatchSdkService(instance, watchSdkServiceProvider.get());
    injectLoginStatusRelay(instance, loginStatusRelayProvider.get());
  }

  public static void injectCourier(TveAccountInfoActivity instance, BaseCourier courier) {
    instance.courier = courier;
  }

  public static void injectStringHelper(TveAccountInfoActivity instance, StringResources stringHelper) {
    instance.stringHelper = stringHelper;
  }

  public static void injectWatchSdkService(TveAccountInfoActivity instance, WatchSdkService watchSdkService) {
    instance.watchSdkService = watchSdkService;
  }

  public static void injectLoginStatusRelay(TveAccountInfoActivity instance,
      LoginStatusPublisher loginStatusRelay) {
    instance.loginStatusRelay = loginStatusRelay;
  }
}
