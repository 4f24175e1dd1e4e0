/*
 * Dagger factory that supplies an ErrorViewSideEffectFactory from ErrorViewModelModule; it has no
 * provider inputs, so each get() is a single module call.
 */
package com.evtetec.brand.errorview.injection;

import com.evtetec.brand.errorview.viewmodel.ErrorViewSideEffectFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ErrorViewModelFactory implements Factory<ErrorViewSideEffectFactory> {
    public final ErrorViewModelModule module;

    public ErrorViewModelFactory(ErrorViewModelModule module) {
        this.module = module;
    }

    public static ErrorViewModelFactory create(ErrorViewModelModule module) {
        return new ErrorViewModelFactory(module);
    }

    public static ErrorViewSideEffectFactory provideSideEffectFactory(ErrorViewModelModule module) {
        // A null from provideSideEffectFactory is turned into an exception.
        return Preconditions.checkNotNullFromProvides(module.provideSideEffectFactory());
    }

    @Override
    public ErrorViewSideEffectFactory get() {
        return provideSideEffectFactory(this.module);
    }
}
