/*
 * Dagger factory that supplies an AdvertisingIdProvider2 by passing the current Application to the
 * module's provider method.
 */
package com.evtetec.advertising.id.injection;

import android.app.Application;

import com.evtetec.advertising.id.AdvertisingIdProvider2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdvertisingIdFactory implements Factory<AdvertisingIdProvider2> {
    public final AdvertisingIdModule module;
    public final Provider<Application> applicationProvider;

    public AdvertisingIdFactory(AdvertisingIdModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static AdvertisingIdFactory create(AdvertisingIdModule module, Provider<Application> applicationProvider) {
        return new AdvertisingIdFactory(module, applicationProvider);
    }

    public static AdvertisingIdProvider2 provideAdvertisingId(AdvertisingIdModule instance, Application application) {
        // checkNotNullFromProvides throws if the module method returns null, so callers never
        // receive null.
        return Preconditions.checkNotNullFromProvides(instance.provideAdvertisingIdProvider(application));
    }

    @Override
    public AdvertisingIdProvider2 get() {
        // The Application provider is queried on every get(), and the module is called each time;
        // this factory keeps no result.
        return provideAdvertisingId(module, applicationProvider.get());
    }
}
