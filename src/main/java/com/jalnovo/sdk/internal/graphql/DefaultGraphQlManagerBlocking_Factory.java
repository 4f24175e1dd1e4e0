package com.jalnovo.sdk.internal.graphql;

import com.fentatia.shadow.dagger.internal.Factory;
import com.jalnovo.sdk.internal.configuration.ConfigurationProvider;

import javax.inject.Provider;

public final class DefaultGraphQlManagerBlocking_Factory implements Factory<DefaultGraphQlManagerBlocking> {
    private final Provider<ConfigurationProvider> configurationProvider;
    private final Provider<GraphQlClient> graphQlClientProvider;

    public DefaultGraphQlManagerBlocking_Factory(Provider<ConfigurationProvider> provider, Provider<GraphQlClient> provider2) {
        this.configurationProvider = provider;
        this.graphQlClientProvider = provider2;
    }

    public static DefaultGraphQlManagerBlocking_Factory create(Provider<ConfigurationProvider> provider, Provider<GraphQlClient> provider2) {
        return new DefaultGraphQlManagerBlocking_Factory(provider, provider2);
    }

    public static DefaultGraphQlManagerBlocking newInstance(ConfigurationProvider configurationProvider, GraphQlClient graphQlClient) {
        return new DefaultGraphQlManagerBlocking(configurationProvider, graphQlClient);
    }

    @Override
    public DefaultGraphQlManagerBlocking get() {
        return newInstance(this.configurationProvider.get(), this.graphQlClientProvider.get());
    }
}
