/*
 * Produces the PaywallManager from the client Application and a PaywallFileManager through
 * PaywallServiceModule. get() resolves the Application, then the file manager, and passes both
 * with the module to providePaywallManager. That method calls the module and throws
 * NullPointerException with a fixed message if it returns null. The data-helper factory takes a
 * PaywallManager input of this type.
 */
package com.evtetec.paywall.module;

import android.app.Application;

import com.solrotix.billing.utils.PaywallFileManager;
import com.solrotix.billing.utils.PaywallManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PaywallServiceModule_ProvidePaywallManagerFactory implements Factory<PaywallManager> {
  private final PaywallServiceModule module;

  private final Provider<Application> clientApplicationProvider;

  /**
   * Resolved on every get(). The PaywallManager shares a PaywallFileManager with the other
   * consumers only if this provider returns the same object to each of them.
   */
  private final Provider<PaywallFileManager> paywallFileManagerProvider;

  public PaywallServiceModule_ProvidePaywallManagerFactory(PaywallServiceModule module,
      Provider<Application> clientApplicationProvider,
      Provider<PaywallFileManager> paywallFileManagerProvider) {
    this.module = module;
    this.clientApplicationProvider = clientApplicationProvider;
    this.paywallFileManagerProvider = paywallFileManagerProvider;
  }

  @Override
  public PaywallManager get() {
    return providePaywallManager(module, clientApplicationProvider.get(), paywallFileManagerProvider.get());
  }

  public static PaywallServiceModule_ProvidePaywallManagerFactory create(
      PaywallServiceModule module, Provider<Application> clientApplicationProvider,
      Provider<PaywallFileManager> paywallFileManagerProvider) {
    return new PaywallServiceModule_ProvidePaywallManagerFactory(module, clientApplicationProvider, paywallFileManagerProvider);
  }

  public static PaywallManager providePaywallManager(PaywallServiceModule module,
      Application clientApplication, PaywallFileManager paywallFileManager) {
    return Preconditions.checkNotNull(module.providePaywallManager(clientApplication, paywallFileManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
