/*
 * Dagger factory that supplies an ErrorViewIntentMapper from ErrorViewModelModule, with no other
 * dependencies.
 */
package com.evtetec.brand.errorview.injection;

import com.evtetec.brand.errorview.viewmodel.ErrorViewIntentMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ErrorViewIntentMapperFactory implements Factory<ErrorViewIntentMapper> {
    public final ErrorViewModelModule module;

    public ErrorViewIntentMapperFactory(ErrorViewModelModule module) {
        this.module = module;
    }

    public static ErrorViewIntentMapperFactory create(ErrorViewModelModule module) {
        return new ErrorViewIntentMapperFactory(module);
    }

    public static ErrorViewIntentMapper provideIntentMapper(ErrorViewModelModule module) {
        // The module method named provideResultFactory is what returns the intent mapper; a null
        // result is rejected with an exception.
        return Preconditions.checkNotNullFromProvides(module.provideResultFactory());
    }

    @Override
    public ErrorViewIntentMapper get() {
        return provideIntentMapper(this.module);
    }
}
