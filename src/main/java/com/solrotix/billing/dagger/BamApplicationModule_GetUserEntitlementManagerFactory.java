/*
 * Supplies BaseUserEntitlementManager by resolving the Session and the shared preferences from
 * their providers and passing them to BamApplicationModule.getUserEntitlementManager, which also
 * subscribes the manager to session state. The constructor and create() only store references;
 * resolution happens in get(), and the static method rejects a null result.
 */
package com.solrotix.billing.dagger;

import android.content.SharedPreferences;

import com.jalnovo.sdk.Session;
import com.solrotix.billing.user.BaseUserEntitlementManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BamApplicationModule_GetUserEntitlementManagerFactory implements Factory<BaseUserEntitlementManager> {
  private final BamApplicationModule module;

  private final Provider<Session> bamSdkSessionProvider;

  /**
   * The Provider type carries no qualifier, so which SharedPreferences binding it yields is fixed
   * by whoever constructs this factory.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public BamApplicationModule_GetUserEntitlementManagerFactory(BamApplicationModule module,
      Provider<Session> bamSdkSessionProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.bamSdkSessionProvider = bamSdkSessionProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BaseUserEntitlementManager get() {
    // Arguments are evaluated left to right, so the Session provider runs before the preferences
    // provider.
    return getUserEntitlementManager(module, bamSdkSessionProvider.get(), sharedPreferencesProvider.get());
  }

  public static BamApplicationModule_GetUserEntitlementManagerFactory create(
      BamApplicationModule module, Provider<Session> bamSdkSessionProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new BamApplicationModule_GetUserEntitlementManagerFactory(module, bamSdkSessionProvider, sharedPreferencesProvider);
  }

  public static BaseUserEntitlementManager getUserEntitlementManager(BamApplicationModule instance,
      Session bamSdkSession, SharedPreferences sp) {
    return Preconditions.checkNotNull(instance.getUserEntitlementManager(bamSdkSession, sp), "Cannot return null from a non-@Nullable @Provides method");
  }
}
