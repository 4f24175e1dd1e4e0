package com.evtetec.tournamentchallenge.injection;

import com.evtetec.helper.app.StringResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a plain String, the value of TcAppModule.getIpLookupUrlBase read through
 * StringResources. Its type alone does not tell it apart from other String bindings.
 */
public final class ConfigStringFactory2 implements Factory<String> {
    public final TcAppModule module;
    public final Provider<StringResources> appHelper;

    public ConfigStringFactory2(TcAppModule module, Provider<StringResources> appHelper) {
        this.module = module;
        this.appHelper = appHelper;
    }

    @Override
    public String get() {
        return provideConfigString(module, appHelper.get());
    }

    public static ConfigStringFactory2 create(TcAppModule module, Provider<StringResources> appHelper) {
        return new ConfigStringFactory2(module, appHelper);
    }

    public static String provideConfigString(TcAppModule instance, StringResources appHelper) {
        return Preconditions.checkNotNullFromProvides(instance.getIpLookupUrlBase(appHelper));
    }
}
