/*
 * Builds a PaywallConfigurationManagerProvider from the client Application and a
 * PaywallFileManager through PaywallServiceModule. get() resolves the Application first and the
 * file manager second. It then hands both, with the module, to the static method, which calls the
 * module and null-checks the result. The file-manager input has the type returned by
 * PaywallServiceModule_ProvidePaywallFileManagerFactory, and the PaywallManager and data-helper
 * factories take the same type.
 */
package com.evtetec.paywall.module;

import android.app.Application;

import com.evtetec.paywall.implementation.PaywallConfigurationManagerProvider;
import com.solrotix.billing.utils.PaywallFileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PaywallServiceModule_ProvidePaywallConfigurationManagerProviderFactory implements Factory<PaywallConfigurationManagerProvider> {
  private final PaywallServiceModule module;

  private final Provider<Application> clientApplicationProvider;

  /**
   * Each get() asks this provider again. The configuration manager provider and the other
   * file-manager consumers see the same PaywallFileManager only if the supplied provider returns a
   * shared object.
   */
  private final Provider<PaywallFileManager> paywallFileManagerProvider;

  public PaywallServiceModule_ProvidePaywallConfigurationManagerProviderFactory(
      PaywallServiceModule module, Provider<Application> clientApplicationProvider,
      Provider<PaywallFileManager> paywallFileManagerProvider) {
    this.module = module;
    this.clientApplicationProvider = clientApplicationProvider;
    this.paywallFileManagerProvider = paywallFileManagerProvider;
  }

  @Override
  public PaywallConfigurationManagerProvider get() {
    return providePaywallConfigurationManagerProvider(module, clientApplicationProvider.get(), paywallFileManagerProvider.get());
  }

  public static PaywallServiceModule_ProvidePaywallConfigurationManagerProviderFactory create(
      PaywallServiceModule module, Provider<Application> clientApplicationProvider,
      Provider<PaywallFileManager> paywallFileManagerProvider) {
    return new PaywallServiceModule_ProvidePaywallConfigurationManagerProviderFactory(module, clientApplicationProvider, paywallFileManagerProvider);
  }

  public static PaywallConfigurationManagerProvider providePaywallConfigurationManagerProvider(
      PaywallServiceModule module, Application clientApplication,
      PaywallFileManager paywallFileManager) {
    // Arguments reach the module in the order application, then file manager, matching its
    // parameter list.
    return Preconditions.checkNotNull(module.providePaywallConfigurationManagerProvider(clientApplication, paywallFileManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
