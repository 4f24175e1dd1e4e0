/*
 * Dagger factory yielding an MviSideEffectConsumer. get() takes ErrorDependencies from
 * modelProvider and passes them to ErrorViewMviModule.provideMviSideEffectConsumer. The work runs
 * through a static method, so it can also be invoked with dependencies that are already resolved.
 */
package com.evtetec.brand.errorview.injection;

import com.evtetec.brand.errorview.ErrorDependencies;
import com.evtetec.mvi.MviSideEffectConsumer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ErrorViewMviFactory implements Factory<MviSideEffectConsumer> {
    public final ErrorViewMviModule module;
    public final Provider<ErrorDependencies> modelProvider;

    public ErrorViewMviFactory(ErrorViewMviModule module, Provider<ErrorDependencies> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ErrorViewMviFactory create(ErrorViewMviModule errorViewMviModule, Provider<ErrorDependencies> provider) {
        return new ErrorViewMviFactory(errorViewMviModule, provider);
    }

    /**
     * Delegates to provideMviSideEffectConsumer on the module. A null result throws
     * NullPointerException from checkNotNullFromProvides.
     */
    public static MviSideEffectConsumer provideErrorViewRouter(ErrorViewMviModule errorViewMviModule, ErrorDependencies errorDependencies) {
        return Preconditions.checkNotNullFromProvides(errorViewMviModule.provideMviSideEffectConsumer(errorDependencies));
    }

    @Override
    public MviSideEffectConsumer get() {
        return provideErrorViewRouter(this.module, this.modelProvider.get());
    }
}
