/*
 * Produces the ClientSideAdPrivacy from a MarketingPrivacyService through
 * TcAppModule.createGamConfig. get() obtains the privacy service from its provider and delegates
 * to the static provideGam, which rejects a null result with NullPointerException.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.gam.ClientSideAdPrivacy;
import com.evtetec.libmarketingprivacy.MarketingPrivacyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GamFactory implements Factory<ClientSideAdPrivacy> {
    public final TcAppModule module;
    /**
     * Set from the constructor's provider parameter and read once per get().
     */
    public final Provider<MarketingPrivacyService> marketingServiceProvider;

    public GamFactory(TcAppModule module, Provider<MarketingPrivacyService> provider) {
        this.module = module;
        this.marketingServiceProvider = provider;
    }

    public static GamFactory create(TcAppModule module,
            Provider<MarketingPrivacyService> provider) {
        return new GamFactory(module, provider);
    }

    public static ClientSideAdPrivacy provideGam(TcAppModule module,
            MarketingPrivacyService marketingPrivacyService) {
        return Preconditions.checkNotNullFromProvides(module.createGamConfig(marketingPrivacyService));
    }

    @Override // javax.inject.Provider
    public ClientSideAdPrivacy get() {
        // No result is stored, so each call runs createGamConfig again with a newly requested
        // MarketingPrivacyService.
        return provideGam(module, marketingServiceProvider.get());
    }
}
