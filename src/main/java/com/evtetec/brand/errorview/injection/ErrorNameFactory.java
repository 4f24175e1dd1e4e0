/*
 * Dagger factory that yields an ErrorName by passing the Bundle from its provider to
 * ErrorViewMviModule.provideErrorName. get() resolves the Bundle first and then delegates to the
 * static method, which can also be called directly with a Bundle that has already been resolved.
 */
package com.evtetec.brand.errorview.injection;

import android.os.Bundle;

import com.evtetec.brand.errorview.ErrorName;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ErrorNameFactory implements Factory<ErrorName> {
    public final ErrorViewMviModule module;
    public final Provider<Bundle> bundleProvider;

    public ErrorNameFactory(ErrorViewMviModule module, Provider<Bundle> bundleProvider) {
        this.module = module;
        this.bundleProvider = bundleProvider;
    }

    public static ErrorNameFactory create(ErrorViewMviModule errorViewMviModule, Provider<Bundle> provider) {
        return new ErrorNameFactory(errorViewMviModule, provider);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
     * ErrorName fails here rather than later where it is used.
     */
    public static ErrorName provideErrorName(ErrorViewMviModule errorViewMviModule, Bundle bundle) {
        return Preconditions.checkNotNullFromProvides(errorViewMviModule.provideErrorName(bundle));
    }

    @Override
    public ErrorName get() {
        return provideErrorName(this.module, this.bundleProvider.get());
    }
}
