/*
 * Dagger factory that produces an ErrorViewComponent by passing a component builder and the
 * ErrorFragment to ErrorViewComponentFactory.buildComponent.
 */
package com.evtetec.brand.errorview.injection;

import com.evtetec.brand.errorview.ErrorFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ErrorViewPresenterFactory implements Factory<ErrorViewComponent> {
    /**
     * Supplies the builder that buildComponent receives together with the fragment from
     * viewProvider.
     */
    public final Provider<ErrorViewComponent.Builder> builderProvider;
    public final ErrorViewComponentFactory module;
    public final Provider<ErrorFragment> viewProvider;

    public ErrorViewPresenterFactory(ErrorViewComponentFactory module,
            Provider<ErrorViewComponent.Builder> builderProvider, Provider<ErrorFragment> viewProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
        this.viewProvider = viewProvider;
    }

    public static ErrorViewPresenterFactory create(ErrorViewComponentFactory module,
            Provider<ErrorViewComponent.Builder> builderProvider, Provider<ErrorFragment> viewProvider) {
        return new ErrorViewPresenterFactory(module, builderProvider, viewProvider);
    }

    public static ErrorViewComponent buildComponent(ErrorViewComponentFactory module,
            ErrorViewComponent.Builder builder, ErrorFragment fragment) {
        // A null component from the module is turned into an exception.
        return Preconditions.checkNotNullFromProvides(module.buildComponent(builder, fragment));
    }

    @Override
    public ErrorViewComponent get() {
        // Both providers are queried on every get(), and buildComponent is called anew each time.
        return buildComponent(this.module, this.builderProvider.get(), this.viewProvider.get());
    }
}
