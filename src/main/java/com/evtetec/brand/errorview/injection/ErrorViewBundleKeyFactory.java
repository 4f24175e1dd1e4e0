package com.evtetec.brand.errorview.injection;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Despite the class name, the String is the error description from getErrorDescription.
 */
public final class ErrorViewBundleKeyFactory implements Factory<String> {
    public final Provider<Bundle> bundleProvider;
    public final ErrorViewMviModule mviModule;

    public ErrorViewBundleKeyFactory(ErrorViewMviModule mviModule, Provider<Bundle> bundleProvider) {
        this.mviModule = mviModule;
        this.bundleProvider = bundleProvider;
    }

    public static ErrorViewBundleKeyFactory create(ErrorViewMviModule mviModule, Provider<Bundle> bundleProvider) {
        return new ErrorViewBundleKeyFactory(mviModule, bundleProvider);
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
