/*
 * Supplies an IpLookupService. On each get it resolves a RetrofitService, a String and a
 * BaseCourier and passes them, in that order, to TcAppModule.createIpLookupService. A null result
 * throws a NullPointerException.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.courier.BaseCourier;
import com.melrolio.fantasyservice.configuration.RetrofitService;
import com.melrolio.fantasyservice.location.IpLookupService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds IpLookupService through TcAppModule.createIpLookupService. IpLookupUrlBaseFactory also
 * supplies a String, so which String reaches apiKey depends on how the binding is wired, not on
 * this class.
 */
public final class IpLookupServiceFactory implements Factory<IpLookupService> {
    public final TcAppModule module;
    public final Provider<RetrofitService> configuration;
    /**
     * An unqualified String provider. This class does not inspect the value; it only forwards it
     * to the module.
     */
    public final Provider<String> apiKey;
    public final Provider<BaseCourier> courier;

    public IpLookupServiceFactory(TcAppModule module, Provider<RetrofitService> configuration, Provider<String> apiKey, Provider<BaseCourier> courier) {
        this.module = module;
        this.configuration = configuration;
        this.apiKey = apiKey;
        this.courier = courier;
    }

    @Override
    public IpLookupService get() {
        // Providers resolve in order: configuration, then apiKey, then courier. The order matters
        // only if a provider has side effects.
        return provideIpLookupService(module, configuration.get(), apiKey.get(), courier.get());
    }

    public static IpLookupServiceFactory create(TcAppModule module, Provider<RetrofitService> configuration, Provider<String> apiKey, Provider<BaseCourier> courier) {
        return new IpLookupServiceFactory(module, configuration, apiKey, courier);
    }

    /**
     * Static, so it can be called without a factory instance; get delegates here.
     */
    public static IpLookupService provideIpLookupService(TcAppModule instance, RetrofitService configuration, String apiKey, BaseCourier courier) {
        return Preconditions.checkNotNullFromProvides(instance.createIpLookupService(configuration, apiKey, courier));
    }
}
