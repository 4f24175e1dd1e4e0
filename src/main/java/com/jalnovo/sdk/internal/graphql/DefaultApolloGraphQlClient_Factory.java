/*
 * Produces DefaultApolloGraphQlClient instances from a CustomScalarTypeAdapterProvider and a
 * ConverterProvider, each supplied lazily by a javax.inject provider. The factory keeps only the
 * providers, and every get resolves both and calls newInstance to build a new client. Callers that
 * already hold both dependencies can call newInstance directly.
 */
package com.jalnovo.sdk.internal.graphql;

import com.fentatia.shadow.dagger.internal.Factory;
import com.jalnovo.sdk.internal.graphql.adapters.CustomScalarTypeAdapterProvider;
import com.jalnovo.sdk.internal.networking.ConverterProvider;

import javax.inject.Provider;

public final class DefaultApolloGraphQlClient_Factory implements Factory<DefaultApolloGraphQlClient> {
    /**
     * Holds a provider whose product is itself a CustomScalarTypeAdapterProvider; it is resolved
     * only when get runs.
     */
    private final Provider<CustomScalarTypeAdapterProvider> adapterProvider;
    private final Provider<ConverterProvider> converterProvider;

    public DefaultApolloGraphQlClient_Factory(Provider<CustomScalarTypeAdapterProvider> provider, Provider<ConverterProvider> provider2) {
        this.adapterProvider = provider;
        this.converterProvider = provider2;
    }

    public static DefaultApolloGraphQlClient_Factory create(Provider<CustomScalarTypeAdapterProvider> provider, Provider<ConverterProvider> provider2) {
        return new DefaultApolloGraphQlClient_Factory(provider, provider2);
    }

    public static DefaultApolloGraphQlClient newInstance(CustomScalarTypeAdapterProvider customScalarTypeAdapterProvider, ConverterProvider converterProvider) {
        return new DefaultApolloGraphQlClient(customScalarTypeAdapterProvider, converterProvider);
    }

    @Override
    public DefaultApolloGraphQlClient get() {
        // The adapter provider is resolved before the converter provider, matching the client
        // constructor's order.
        return newInstance(this.adapterProvider.get(), this.converterProvider.get());
    }
}
