package com.evtetec.brand.errorview.injection;

import android.os.Bundle;

import com.evtetec.brand.errorview.ErrorFragmentConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the ErrorFragmentConfiguration that the module reads out of the injected
 * Bundle.
 */
public final class ErrorConfigurationFactory implements Factory<ErrorFragmentConfiguration> {
    public final ErrorViewMviModule module;
    public final Provider<Bundle> bundleProvider;

    public ErrorConfigurationFactory(ErrorViewMviModule module, Provider<Bundle> bundleProvider) {
        this.module = module;
        this.bundleProvider = bundleProvider;
    }

    public static ErrorConfigurationFactory create(ErrorViewMviModule errorViewMviModule, Provider<Bundle> provider) {
        return new ErrorConfigurationFactory(errorViewMviModule, provider);
    }

    public static ErrorFragmentConfiguration provideErrorConfiguration(ErrorViewMviModule errorViewMviModule, Bundle bundle) {
        return Preconditions.checkNotNullFromProvides(errorViewMviModule.provideErrorConfiguration(bundle));
    }

    /**
     * Each call takes a fresh Bundle from the provider and asks the module again. Nothing is
     * cached here.
     */
    @Override
    public ErrorFragmentConfiguration get() {
        return provideErrorConfiguration(this.module, this.bundleProvider.get());
    }
}
