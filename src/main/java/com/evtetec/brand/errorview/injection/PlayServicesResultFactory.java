package com.evtetec.brand.errorview.injection;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayServicesResultFactory implements Factory<Integer> {
    public final ErrorViewMviModule module;
    public final Provider<Bundle> bundleProvider;

    public PlayServicesResultFactory(ErrorViewMviModule module, Provider<Bundle> bundleProvider) {
        this.module = module;
        this.bundleProvider = bundleProvider;
    }

    public static PlayServicesResultFactory create(ErrorViewMviModule errorViewMviModule, Provider<Bundle> provider) {
        return new PlayServicesResultFactory(errorViewMviModule, provider);
    }

    /**
     * The module returns a primitive int, which can never be null, so it is passed back as is with
     * no wrapping call.
     */
    public static int providePlayServicesResult(ErrorViewMviModule errorViewMviModule, Bundle bundle) {
        return errorViewMviModule.providePlayServicesResult(bundle);
    }

    @Override
    public Integer get() {
        // Boxed to satisfy Factory<Integer>. Integer.valueOf reuses cached instances for values
        // from -128 to 127.
        return Integer.valueOf(providePlayServicesResult(this.module, this.bundleProvider.get()));
    }
}
