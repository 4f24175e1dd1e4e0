package com.evtetec.brand.errorview.injection;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the error code that getErrorCode reads from the Bundle.
 */
public final class ErrorCodeFactory implements Factory<String> {
    public final Provider<Bundle> bundleProvider;
    public final ErrorViewMviModule mviModule;

    public ErrorCodeFactory(ErrorViewMviModule mviModule, Provider<Bundle> bundleProvider) {
        this.mviModule = mviModule;
        this.bundleProvider = bundleProvider;
    }

    public static ErrorCodeFactory create(ErrorViewMviModule mviModule, Provider<Bundle> bundleProvider) {
        return new ErrorCodeFactory(mviModule, bundleProvider);
    }

    public static String provideErrorCode(ErrorViewMviModule mviModule, Bundle bundle) {
        // A null code throws NullPointerException instead of injecting null.
        return Preconditions.checkNotNullFromProvides(mviModule.provideErrorCode(bundle));
    }

    @Override
    public String get() {
        return provideErrorCode(this.mviModule, this.bundleProvider.get());
    }
}
