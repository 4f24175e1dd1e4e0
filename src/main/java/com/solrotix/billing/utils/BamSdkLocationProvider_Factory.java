/*
 * Supplies BamSdkLocationProvider objects to Dagger. get() pulls a PaywallManager from the held
 * provider and passes it to newInstance, which calls the constructor directly. The factory keeps
 * no instance itself, so each get() call builds a new provider object.
 */
package com.solrotix.billing.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BamSdkLocationProvider_Factory implements Factory<BamSdkLocationProvider> {

  private final Provider<PaywallManager> paywallManagerProvider;

  public BamSdkLocationProvider_Factory(Provider<PaywallManager> paywallManagerProvider) {
    this.paywallManagerProvider = paywallManagerProvider;
  }

  @Override
  public BamSdkLocationProvider get() {
    // The PaywallManager is resolved here on each call, not when the factory is constructed.
    return newInstance(paywallManagerProvider.get());
  }

  public static BamSdkLocationProvider_Factory create(
      Provider<PaywallManager> paywallManagerProvider) {
    return new BamSdkLocationProvider_Factory(paywallManagerProvider);
  }

  public static BamSdkLocationProvider newInstance(PaywallManager paywallManager) {
    return new BamSdkLocationProvider(paywallManager);
  }
}
