/*
 * Dagger factory that depends on nothing but the module. Each get() returns what
 * ErrorViewMviModule.provideInitialIntent yields as the ErrorViewIntent binding, after a null
 * check.
 */
package com.evtetec.brand.errorview.injection;

import com.evtetec.brand.errorview.view.ErrorViewIntent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ErrorViewViewFactory implements Factory<ErrorViewIntent> {
    public final ErrorViewMviModule module;

    public ErrorViewViewFactory(ErrorViewMviModule module) {
        this.module = module;
    }

    public static ErrorViewViewFactory create(ErrorViewMviModule errorViewMviModule) {
        return new ErrorViewViewFactory(errorViewMviModule);
    }

    /**
     * A null initial intent from the module throws NullPointerException here via
     * checkNotNullFromProvides.
     */
    public static ErrorViewIntent provideErrorViewView(ErrorViewMviModule errorViewMviModule) {
        return Preconditions.checkNotNullFromProvides(errorViewMviModule.provideInitialIntent());
    }

    @Override
    public ErrorViewIntent get() {
        return provideErrorViewView(this.module);
    }
}
