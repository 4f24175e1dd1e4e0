/*
 * Sets three fields on a TveLoginActivity through static methods, each assigning its argument
 * directly; injectWatchSdkHelper stores a LoginStatusPublisher in the providerLoginStatusRelay
 * field.
 */
package com.evtetec.mediaplayer.gateway.mvpd;

import com.evtetec.courier.BaseCourier;
import com.solrotix.watchsdk.LoginStatusPublisher;
import com.solrotix.watchsdk.WatchSdkService;

import dagger.MembersInjector;

public final class TveLoginActivity_MembersInjector implements MembersInjector<TveLoginActivity> {
  @Override
  public void injectMembers(TveLoginActivity instance) {
    // Members are set through the static inject methods below.
  }

  public static void injectCourier(TveLoginActivity instance, BaseCourier courier) {
    // The assignments are independent, so the three setters can run in any order, and a repeat
    // call replaces the value.
    instance.courier = courier;
  }

  public static void injectWatchSdkService(TveLoginActivity instance,
      WatchSdkService watchSdkService) {
    instance.watchSdkService = watchSdkService;
  }

  public static void injectWatchSdkHelper(TveLoginActivity instance,
      LoginStatusPublisher providerLoginStatusRelay) {
    instance.providerLoginStatusRelay = providerLoginStatusRelay;
  }
}
