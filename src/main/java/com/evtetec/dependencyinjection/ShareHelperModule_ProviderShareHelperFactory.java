/*
 * Assembles a ShareHelper from four collaborators: an ActivityHelper, a StringHelper, the
 * ShareApplicationData to share and a Courier. get() resolves all four providers at call time and
 * passes them in that order to ShareHelperModule.providerShareHelper, whose result must not be
 * null. The constructor, create and the static method all take their arguments in the same order.
 * Nothing is cached, so each get() queries every provider and the module again.
 */
package com.evtetec.dependencyinjection;

import com.evtetec.courier.Courier;
import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.helper.activity.ShareHelper;
import com.evtetec.helper.app.StringHelper;
import com.solrotix.model.toolbar.ShareApplicationData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareHelperModule_ProviderShareHelperFactory implements Factory<ShareHelper> {
  private final ShareHelperModule module;

  private final Provider<ActivityHelper> activityHelperProvider;

  private final Provider<StringHelper> stringHelperProvider;

  private final Provider<ShareApplicationData> sharedApplicationDataProvider;

  private final Provider<Courier> courierProvider;

  public ShareHelperModule_ProviderShareHelperFactory(ShareHelperModule module,
      Provider<ActivityHelper> activityHelperProvider, Provider<StringHelper> stringHelperProvider,
      Provider<ShareApplicationData> sharedApplicationDataProvider,
      Provider<Courier> courierProvider) {
    this.module = module;
    this.activityHelperProvider = activityHelperProvider;
    this.stringHelperProvider = stringHelperProvider;
    this.sharedApplicationDataProvider = sharedApplicationDataProvider;
    this.courierProvider = courierProvider;
  }

  @Override
  public ShareHelper get() {
    // Arguments are evaluated left to right, so the providers are queried in the order activity
    // helper, string helper, share data, courier. If any of them throws, the later ones are not
    // called and no ShareHelper is built.
    return providerShareHelper(module, activityHelperProvider.get(), stringHelperProvider.get(), sharedApplicationDataProvider.get(), courierProvider.get());
  }

  public static ShareHelperModule_ProviderShareHelperFactory create(ShareHelperModule module,
      Provider<ActivityHelper> activityHelperProvider, Provider<StringHelper> stringHelperProvider,
      Provider<ShareApplicationData> sharedApplicationDataProvider,
      Provider<Courier> courierProvider) {
    return new ShareHelperModule_ProviderShareHelperFactory(module, activityHelperProvider, stringHelperProvider, sharedApplicationDataProvider, courierProvider);
  }

  public static ShareHelper providerShareHelper(ShareHelperModule instance,
      ActivityHelper activityHelper, StringHelper stringHelper,
      ShareApplicationData sharedApplicationData, Courier courier) {
    // A null from the module throws NullPointerException here instead of reaching the consumer.
    return Preconditions.checkNotNullFromProvides(instance.providerShareHelper(activityHelper, stringHelper, sharedApplicationData, courier));
  }
}
