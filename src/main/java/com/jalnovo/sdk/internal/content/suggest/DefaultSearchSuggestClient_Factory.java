/*
 * Builds a DefaultSearchSuggestClient on demand from two javax.inject providers, one for
 * configuration and one for converters. The static create wraps the providers in a factory. Each
 * get resolves both providers afresh and passes their values to newInstance, which always
 * constructs a new client.
 */
package com.jalnovo.sdk.internal.content.suggest;

import com.fentatia.shadow.dagger.internal.Factory;
import com.jalnovo.sdk.internal.configuration.ConfigurationProvider;
import com.jalnovo.sdk.internal.networking.ConverterProvider;

import javax.inject.Provider;

public final class DefaultSearchSuggestClient_Factory implements Factory<DefaultSearchSuggestClient> {
    private final Provider<ConfigurationProvider> configurationProvider;
    private final Provider<ConverterProvider> convertersProvider;

    /**
     * Only stores the providers and calls neither of them, so nothing is resolved until get runs.
     */
    public DefaultSearchSuggestClient_Factory(Provider<ConfigurationProvider> provider, Provider<ConverterProvider> provider2) {
        this.configurationProvider = provider;
        this.convertersProvider = provider2;
    }

    public static DefaultSearchSuggestClient_Factory create(Provider<ConfigurationProvider> provider, Provider<ConverterProvider> provider2) {
        return new DefaultSearchSuggestClient_Factory(provider, provider2);
    }

    public static DefaultSearchSuggestClient newInstance(ConfigurationProvider configurationProvider, ConverterProvider converterProvider) {
        return new DefaultSearchSuggestClient(configurationProvider, converterProvider);
    }

    @Override
    public DefaultSearchSuggestClient get() {
        // Configuration is resolved before converters, matching the client constructor's parameter
        // order; if the first provider throws, the second is never called.
        return newInstance(this.configurationProvider.get(), this.convertersProvider.get());
    }
}
