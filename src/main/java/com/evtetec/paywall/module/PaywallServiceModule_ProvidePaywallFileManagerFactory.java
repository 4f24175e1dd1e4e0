/*
 * Supplies the PaywallFileManager that several other factories in this package take as input,
 * built by PaywallServiceModule from the client Application. get() fetches the Application and
 * calls the static providePaywallFileManager. That method delegates to the module and throws
 * NullPointerException if the module returns null.
 */
package com.evtetec.paywall.module;

import android.app.Application;

import com.solrotix.billing.utils.PaywallFileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PaywallServiceModule_ProvidePaywallFileManagerFactory implements Factory<PaywallFileManager> {
  private final PaywallServiceModule module;

  private final Provider<Application> clientApplicationProvider;

  public PaywallServiceModule_ProvidePaywallFileManagerFactory(PaywallServiceModule module,
      Provider<Application> clientApplicationProvider) {
    this.module = module;
    this.clientApplicationProvider = clientApplicationProvider;
  }

  @Override
  public PaywallFileManager get() {
    // No instance is kept here, so each get() call asks the module for a file manager again.
    return providePaywallFileManager(module, clientApplicationProvider.get());
  }

  public static PaywallServiceModule_ProvidePaywallFileManagerFactory create(
      PaywallServiceModule module, Provider<Application> clientApplicationProvider) {
    return new PaywallServiceModule_ProvidePaywallFileManagerFactory(module, clientApplicationProvider);
  }

  public static PaywallFileManager providePaywallFileManager(PaywallServiceModule module,
      Application clientApplication) {
    // A non-null result is required, so dependents never receive a null file manager through this
    // factory.
    return Preconditions.checkNotNull(module.providePaywallFileManager(clientApplication), "Cannot return null from a non-@Nullable @Provides method");
  }
}
