/*
 * Creates DefaultDeviceClient objects from three dependencies: configuration, a location resolver
 * and converters, each taken from its own javax.inject provider. create and the constructor only
 * store the providers. get resolves all three on each call and forwards them to newInstance, which
 * constructs a fresh client every time.
 */
package com.jalnovo.sdk.internal.device;

import com.fentatia.shadow.dagger.internal.Factory;
import com.jalnovo.sdk.internal.configuration.ConfigurationProvider;
import com.jalnovo.sdk.internal.location.LocationResolver;
import com.jalnovo.sdk.internal.networking.ConverterProvider;

import javax.inject.Provider;

public final class DefaultDeviceClient_Factory implements Factory<DefaultDeviceClient> {
    private final Provider<ConfigurationProvider> configurationProvider;
    private final Provider<ConverterProvider> convertersProvider;
    private final Provider<LocationResolver> locationResolverProvider;

    /**
     * The parameter order is configuration, location resolver, converters, which differs from the
     * field declaration order; callers of create must follow this parameter order.
     */
    public DefaultDeviceClient_Factory(Provider<ConfigurationProvider> provider, Provider<LocationResolver> provider2, Provider<ConverterProvider> provider3) {
        this.configurationProvider = provider;
        this.locationResolverProvider = provider2;
        this.convertersProvider = provider3;
    }

    @Override
    public DefaultDeviceClient get() {
        // Providers are queried in the constructor's order, so an exception from an earlier
        // provider stops the later ones from being called.
        return newInstance(this.configurationProvider.get(), this.locationResolverProvider.get(), this.convertersProvider.get());
    }

    public static DefaultDeviceClient_Factory create(Provider<ConfigurationProvider> provider, Provider<LocationResolver> provider2, Provider<ConverterProvider> provider3) {
        return new DefaultDeviceClient_Factory(provider, provider2, provider3);
    }

    public static DefaultDeviceClient newInstance(ConfigurationProvider configurationProvider, LocationResolver locationResolver, ConverterProvider converterProvider) {
        return new DefaultDeviceClient(configurationProvider, locationResolver, converterProvider);
    }
}
