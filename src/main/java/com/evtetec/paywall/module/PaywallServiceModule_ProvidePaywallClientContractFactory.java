/*
 * Supplies a PaywallClientContract built by PaywallServiceModule from the client Application.
 * get() reads the Application from clientApplicationProvider and forwards it to the static
 * providePaywallClientContract. That method calls the module and turns a null result into a
 * NullPointerException with a fixed message.
 */
package com.evtetec.paywall.module;

import android.app.Application;

import com.evtetec.paywall.implementation.PaywallClientContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PaywallServiceModule_ProvidePaywallClientContractFactory implements Factory<PaywallClientContract> {
  private final PaywallServiceModule module;

  private final Provider<Application> clientApplicationProvider;

  /**
   * Neither argument is checked here; a null module or provider only shows up when get() runs.
   */
  public PaywallServiceModule_ProvidePaywallClientContractFactory(PaywallServiceModule module,
      Provider<Application> clientApplicationProvider) {
    this.module = module;
    this.clientApplicationProvider = clientApplicationProvider;
  }

  @Override
  public PaywallClientContract get() {
    return providePaywallClientContract(module, clientApplicationProvider.get());
  }

  public static PaywallServiceModule_ProvidePaywallClientContractFactory create(
      PaywallServiceModule module, Provider<Application> clientApplicationProvider) {
    return new PaywallServiceModule_ProvidePaywallClientContractFactory(module, clientApplicationProvider);
  }

  public static PaywallClientContract providePaywallClientContract(PaywallServiceModule module,
      Application clientApplication) {
    // Callers that already hold an Application can use this static form directly, and they get the
    // same null check as get().
    return Preconditions.checkNotNull(module.providePaywallClientContract(clientApplication), "Cannot return null from a non-@Nullable @Provides method");
  }
}
