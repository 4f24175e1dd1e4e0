/*
 * Dagger factory for AccountLinkConfig. Each get call pulls one value from the PaywallManager
 * provider and one from the MediaUrlProvider provider, then constructs a new config through
 * newInstance, so the factory itself keeps no instance between calls.
 */
package com.solrotix.billing.nudge;

import com.solrotix.billing.utils.PaywallManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountLinkConfig_Factory implements Factory<AccountLinkConfig> {
  private final Provider<PaywallManager> paywallManagerProvider;
  private final Provider<MediaUrlProvider> mediaUrlProvider;

  public AccountLinkConfig_Factory(
      Provider<PaywallManager> paywallManagerProvider,
      Provider<MediaUrlProvider> mediaUrlProvider) {
    this.paywallManagerProvider = paywallManagerProvider;
    this.mediaUrlProvider = mediaUrlProvider;
  }

  @Override
  public AccountLinkConfig get() {
    // Arguments follow the constructor's order: paywall manager first, then media URL provider.
    return newInstance(paywallManagerProvider.get(), mediaUrlProvider.get());
  }

  public static AccountLinkConfig_Factory create(Provider<PaywallManager> paywallManagerProvider,
      Provider<MediaUrlProvider> mediaUrlProvider) {
    return new AccountLinkConfig_Factory(paywallManagerProvider, mediaUrlProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a config without going through
   * providers.
   */
  public static AccountLinkConfig newInstance(PaywallManager paywallManager,
      MediaUrlProvider mediaUrlProvider) {
    return new AccountLinkConfig(paywallManager, mediaUrlProvider);
  }
}
