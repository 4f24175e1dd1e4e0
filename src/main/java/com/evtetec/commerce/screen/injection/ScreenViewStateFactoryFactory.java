/*
 * Produces a ScreenViewStateFactory for Dagger from ScreenViewModelModule, a
 * CommerceTelxContextBuilder and a BaseCourier. get() resolves both Providers and passes their
 * values to provideViewStateFactory. That method calls the module's method of the same name and
 * turns a null result into a NullPointerException.
 */
package com.evtetec.commerce.screen.injection;

import com.evtetec.commerce.screen.viewmodel.ScreenViewStateFactory;
import com.evtetec.courier.BaseCourier;
import com.evtetec.purchase.CommerceTelxContextBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenViewStateFactoryFactory implements Factory<ScreenViewStateFactory> {
    public final ScreenViewModelModule module;
    /**
     * The constructor and create take purchase before courier, the reverse of
     * ScreenResultFactoryFactory; because the two Provider types differ, a swapped call does not
     * compile.
     */
    public final Provider<CommerceTelxContextBuilder> purchaseProvider;
    public final Provider<BaseCourier> courierProvider;

    public ScreenViewStateFactoryFactory(ScreenViewModelModule module, Provider<CommerceTelxContextBuilder> purchaseProvider, Provider<BaseCourier> courierProvider) {
        this.module = module;
        this.purchaseProvider = purchaseProvider;
        this.courierProvider = courierProvider;
    }

    public static ScreenViewStateFactoryFactory create(ScreenViewModelModule module, Provider<CommerceTelxContextBuilder> purchaseProvider, Provider<BaseCourier> courierProvider) {
        return new ScreenViewStateFactoryFactory(module, purchaseProvider, courierProvider);
    }

    public static ScreenViewStateFactory provideViewStateFactory(ScreenViewModelModule instance, CommerceTelxContextBuilder purchase, BaseCourier courier) {
        return Preconditions.checkNotNullFromProvides(instance.provideViewStateFactory(purchase, courier));
    }

    @Override
    public ScreenViewStateFactory get() {
        // Both Providers are resolved again on each call.
        return provideViewStateFactory(module, purchaseProvider.get(), courierProvider.get());
    }
}
