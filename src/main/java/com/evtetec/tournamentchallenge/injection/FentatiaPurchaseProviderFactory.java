/*
 * Obtains the FentatiaPurchaseProvider by handing a TcServiceSubcomponent to
 * TcAppModule.providePurchaseProvider. The static method is the single place that calls the
 * module, and it is used both by get() and by callers that already hold a subcomponent.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.purchase.FentatiaPurchaseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the FentatiaPurchaseProvider from the service subcomponent. The subcomponent is not
 * resolved until get() runs.
 */
public final class FentatiaPurchaseProviderFactory implements Factory<FentatiaPurchaseProvider> {
    public final TcAppModule module;
    /**
     * Yields the TcServiceSubcomponent; the factory keeps only this provider, not the subcomponent
     * itself.
     */
    public final Provider<TcServiceSubcomponent> sourceProvider;

    public FentatiaPurchaseProviderFactory(TcAppModule module,
            Provider<TcServiceSubcomponent> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    public static FentatiaPurchaseProviderFactory create(TcAppModule module,
            Provider<TcServiceSubcomponent> sourceProvider) {
        return new FentatiaPurchaseProviderFactory(module, sourceProvider);
    }

    public static FentatiaPurchaseProvider provideFentatiaPurchaseProvider(TcAppModule module,
            TcServiceSubcomponent tcServiceSubcomponent) {
        // A null from providePurchaseProvider is rejected with NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.providePurchaseProvider(tcServiceSubcomponent));
    }

    @Override // javax.inject.Provider
    public FentatiaPurchaseProvider get() {
        return provideFentatiaPurchaseProvider(module, sourceProvider.get());
    }
}
