/*
 * Builds the TcPrivacyConfiguration from a MarketingPrivacyService through
 * TcAppModule.createTcPrivacyConfiguration. get() pulls the privacy service from its provider and
 * passes it to the static providePrivacyConfiguration, which callers can also use directly with a
 * service in hand.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.libmarketingprivacy.MarketingPrivacyService;
import com.evtetec.tournamentchallenge.injection.glue.TcPrivacyConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrivacyConfigurationFactory implements Factory<TcPrivacyConfiguration> {
    public final TcAppModule module;
    /**
     * Supplies the MarketingPrivacyService, the only input besides the module; it is asked on
     * every get().
     */
    public final Provider<MarketingPrivacyService> marketingServiceProvider;

    public PrivacyConfigurationFactory(TcAppModule module,
            Provider<MarketingPrivacyService> provider) {
        this.module = module;
        this.marketingServiceProvider = provider;
    }

    public static PrivacyConfigurationFactory create(TcAppModule module,
            Provider<MarketingPrivacyService> provider) {
        return new PrivacyConfigurationFactory(module, provider);
    }

    public static TcPrivacyConfiguration providePrivacyConfiguration(TcAppModule module,
            MarketingPrivacyService marketingPrivacyService) {
        // A null configuration from the module throws NullPointerException instead of being
        // injected.
        return Preconditions.checkNotNullFromProvides(module.createTcPrivacyConfiguration(marketingPrivacyService));
    }

    @Override // javax.inject.Provider
    public TcPrivacyConfiguration get() {
        return providePrivacyConfiguration(module, marketingServiceProvider.get());
    }
}
