/*
 * Assembles the PaywallServiceDataHelper, the widest dependency here, from five inputs:
 * PaywallManager, PaywallFileManager, PaywallClientContract, PaywallConfigurationManagerProvider
 * and DirectToConsumerConfigurationService. Each input type matches the output of one of the other
 * PaywallServiceModule factories in this package. get() resolves all five providers and passes
 * them, with the module, to the static providePaywallServiceDataHelper, which calls the module and
 * rejects a null result. The PaywallService factory in turn takes this helper as an input.
 */
package com.evtetec.paywall.module;

import com.evtetec.paywall.PaywallServiceDataHelper;
import com.evtetec.paywall.configuration.DirectToConsumerConfigurationService;
import com.evtetec.paywall.implementation.PaywallClientContract;
import com.evtetec.paywall.implementation.PaywallConfigurationManagerProvider;
import com.solrotix.billing.utils.PaywallFileManager;
import com.solrotix.billing.utils.PaywallManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PaywallServiceModule_ProvidePaywallServiceDataHelperFactory implements Factory<PaywallServiceDataHelper> {
  private final PaywallServiceModule module;

  private final Provider<PaywallManager> paywallManagerProvider;

  /**
   * The helper gets a file manager directly, besides those the PaywallManager and configuration
   * manager provider were built with. They are one object only if the providers hand out a shared
   * instance.
   */
  private final Provider<PaywallFileManager> paywallFileManagerProvider;

  private final Provider<PaywallClientContract> paywallClientContractProvider;

  private final Provider<PaywallConfigurationManagerProvider> paywallConfigurationManagerProvider;

  private final Provider<DirectToConsumerConfigurationService> directToConsumerConfigurationServiceProvider;

  public PaywallServiceModule_ProvidePaywallServiceDataHelperFactory(PaywallServiceModule module,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<PaywallFileManager> paywallFileManagerProvider,
      Provider<PaywallClientContract> paywallClientContractProvider,
      Provider<PaywallConfigurationManagerProvider> paywallConfigurationManagerProvider,
      Provider<DirectToConsumerConfigurationService> directToConsumerConfigurationServiceProvider) {
    this.module = module;
    this.paywallManagerProvider = paywallManagerProvider;
    this.paywallFileManagerProvider = paywallFileManagerProvider;
    this.paywallClientContractProvider = paywallClientContractProvider;
    this.paywallConfigurationManagerProvider = paywallConfigurationManagerProvider;
    this.directToConsumerConfigurationServiceProvider = directToConsumerConfigurationServiceProvider;
  }

  @Override
  public PaywallServiceDataHelper get() {
    // Java evaluates these arguments left to right, so the providers are resolved in this order:
    // manager, file manager, client contract, configuration manager provider, configuration
    // service. An exception from one stops the later ones from being asked.
    return providePaywallServiceDataHelper(module, paywallManagerProvider.get(), paywallFileManagerProvider.get(), paywallClientContractProvider.get(), paywallConfigurationManagerProvider.get(), directToConsumerConfigurationServiceProvider.get());
  }

  public static PaywallServiceModule_ProvidePaywallServiceDataHelperFactory create(
      PaywallServiceModule module, Provider<PaywallManager> paywallManagerProvider,
      Provider<PaywallFileManager> paywallFileManagerProvider,
      Provider<PaywallClientContract> paywallClientContractProvider,
      Provider<PaywallConfigurationManagerProvider> paywallConfigurationManagerProvider,
      Provider<DirectToConsumerConfigurationService> directToConsumerConfigurationServiceProvider) {
    return new PaywallServiceModule_ProvidePaywallServiceDataHelperFactory(module, paywallManagerProvider, paywallFileManagerProvider, paywallClientContractProvider, paywallConfigurationManagerProvider, directToConsumerConfigurationServiceProvider);
  }

  public static PaywallServiceDataHelper providePaywallServiceDataHelper(
      PaywallServiceModule module, PaywallManager paywallManager,
      PaywallFileManager paywallFileManager, PaywallClientContract paywallClientContract,
      PaywallConfigurationManagerProvider paywallConfigurationManagerProvider,
      DirectToConsumerConfigurationService directToConsumerConfigurationService) {
    // The module receives the five values in the same order as this method's parameters, and a
    // null from it becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePaywallServiceDataHelper(paywallManager, paywallFileManager, paywallClientContract, paywallConfigurationManagerProvider, directToConsumerConfigurationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
