/*
 * Dagger factory that supplies an ErrorViewReducer from ErrorViewModelModule with no other inputs.
 */
package com.evtetec.brand.errorview.injection;

import com.evtetec.brand.errorview.viewmodel.ErrorViewReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ErrorViewReducerFactory implements Factory<ErrorViewReducer> {
    public final ErrorViewModelModule module;

    public ErrorViewReducerFactory(ErrorViewModelModule module) {
        this.module = module;
    }

    public static ErrorViewReducerFactory create(ErrorViewModelModule module) {
        return new ErrorViewReducerFactory(module);
    }

    public static ErrorViewReducer provideReducer(ErrorViewModelModule module) {
        // The reducer comes from the module method named provideViewStateFactory; a null result is
        // rejected with an exception.
        return Preconditions.checkNotNullFromProvides(module.provideViewStateFactory());
    }

    @Override
    public ErrorViewReducer get() {
        return provideReducer(this.module);
    }
}
