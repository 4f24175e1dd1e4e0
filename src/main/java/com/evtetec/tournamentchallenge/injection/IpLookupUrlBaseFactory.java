/*
 * Provides a String computed by TcAppModule.getIpLookupUrlBase from StringResources.
 * StringResources is resolved on each get, and a null result is rejected.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.helper.app.StringResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IpLookupUrlBaseFactory implements Factory<String> {
    public final TcAppModule module;
    public final Provider<StringResources> appHelper;

    public IpLookupUrlBaseFactory(TcAppModule module, Provider<StringResources> appHelper) {
        this.module = module;
        this.appHelper = appHelper;
    }

    @Override
    public String get() {
        // The module reads the value through the StringResources instance. This class adds no
        // fallback, so a null from the module throws instead of yielding an empty value.
        return getIpLookupUrlBase(module, appHelper.get());
    }

    public static IpLookupUrlBaseFactory create(TcAppModule module, Provider<StringResources> appHelper) {
        return new IpLookupUrlBaseFactory(module, appHelper);
    }

    public static String getIpLookupUrlBase(TcAppModule instance, StringResources appHelper) {
        return Preconditions.checkNotNullFromProvides(instance.getIpLookupUrlBase(appHelper));
    }
}
