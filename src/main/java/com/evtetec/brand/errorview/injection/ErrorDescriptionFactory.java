package com.evtetec.brand.errorview.injection;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The String is the error description from getErrorDescription.
 */
public final class ErrorDescriptionFactory implements Factory<String> {
    public final Provider<Bundle> bundleProvider;
    public final ErrorViewMviModule mviModule;

    public ErrorDescriptionFactory(ErrorViewMviModule mviModule, Provider<Bundle> bundleProvider) {
        this.mviModule = mviModule;
        this.bundleProvider = bundleProvider;
    }

    public static ErrorDescriptionFactory create(ErrorViewMviModule mviModule, Provider<Bundle> bundleProvider) {
        return new ErrorDescriptionFactory(mviModule, bundleProvider);
    }

    public static String provideErrorDescription(ErrorViewMviModule mviModule, Bundle bundle) {
        // A null description throws NullPointerException instead of injecting null.
        return Preconditions.checkNotNullFromProvides(mviModule.provideErrorDescription(bundle));
    }

    @Override
    public String get() {
        return provideErrorDescription(this.mviModule, this.bundleProvider.get());
    }
}
