package com.evtetec.tournamentchallenge.injection;

import com.evtetec.libmarketingprivacy.MarketingPrivacyService;
import com.evtetec.telx.watchsdk.MarketingPrivacyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Turns MarketingPrivacyService into the MarketingPrivacyProvider that WatchSdkReceiverFactory passes to the
 * telx receiver. Each get() asks the module again.
 */
public final class MarketingPrivacyProviderFactory implements Factory<MarketingPrivacyProvider> {
    public final TcAppModule module;
    public final Provider<MarketingPrivacyService> marketingPrivacy;

    public MarketingPrivacyProviderFactory(TcAppModule module, Provider<MarketingPrivacyService> marketingPrivacy) {
        this.module = module;
        this.marketingPrivacy = marketingPrivacy;
    }

    @Override
    public MarketingPrivacyProvider get() {
        return createMarketingTelxSession(module, marketingPrivacy.get());
    }

    public static MarketingPrivacyProviderFactory create(TcAppModule module, Provider<MarketingPrivacyService> marketingPrivacy) {
        return new MarketingPrivacyProviderFactory(module, marketingPrivacy);
    }

    public static MarketingPrivacyProvider createMarketingTelxSession(TcAppModule instance, MarketingPrivacyService marketingPrivacy) {
        return Preconditions.checkNotNullFromProvides(instance.createMarketingTelxSession(marketingPrivacy));
    }
}
