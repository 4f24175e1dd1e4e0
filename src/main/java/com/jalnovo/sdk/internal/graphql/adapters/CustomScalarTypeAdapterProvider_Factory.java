/*
 * Creates CustomScalarTypeAdapterProvider objects, whose single dependency is a ConverterProvider
 * taken from a javax.inject provider on every get.
 */
package com.jalnovo.sdk.internal.graphql.adapters;

import com.fentatia.shadow.dagger.internal.Factory;
import com.jalnovo.sdk.internal.networking.ConverterProvider;

import javax.inject.Provider;

public final class CustomScalarTypeAdapterProvider_Factory implements Factory<CustomScalarTypeAdapterProvider> {
    private final Provider<ConverterProvider> converterProvider;

    public CustomScalarTypeAdapterProvider_Factory(Provider<ConverterProvider> provider) {
        this.converterProvider = provider;
    }

    public static CustomScalarTypeAdapterProvider_Factory create(Provider<ConverterProvider> provider) {
        return new CustomScalarTypeAdapterProvider_Factory(provider);
    }

    /**
     * Direct construction path for callers that already hold a ConverterProvider and need no
     * factory.
     */
    public static CustomScalarTypeAdapterProvider newInstance(ConverterProvider converterProvider) {
        return new CustomScalarTypeAdapterProvider(converterProvider);
    }

    @Override
    public CustomScalarTypeAdapterProvider get() {
        // Nothing is cached here: each call builds a new adapter provider around whatever
        // converters the provider currently supplies.
        return newInstance(this.converterProvider.get());
    }
}
