/*
 * Builds a ScreenResultFactory for Dagger from ScreenViewModelModule plus three dependencies: a
 * ModuleVariantResolver, a BaseCourier and a CommerceTelxContextBuilder. get() pulls one value
 * from each stored Provider and hands them to the static provideScreenResultFactory. That method
 * forwards them to the module's provideResultFactory and rejects a null result with a
 * NullPointerException.
 */
package com.evtetec.commerce.screen.injection;

import com.evtetec.commerce.screen.viewmodel.ScreenResultFactory;
import com.evtetec.commerce.variant.ModuleVariantResolver;
import com.evtetec.courier.BaseCourier;
import com.evtetec.purchase.CommerceTelxContextBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenResultFactoryFactory implements Factory<ScreenResultFactory> {
    public final ScreenViewModelModule module;
    /**
     * The Providers are stored unresolved, so each dependency is looked up only when get() runs,
     * not when the factory is constructed.
     */
    public final Provider<ModuleVariantResolver> resolverProvider;
    public final Provider<BaseCourier> courierProvider;
    public final Provider<CommerceTelxContextBuilder> purchaseProvider;

    public ScreenResultFactoryFactory(ScreenViewModelModule module, Provider<ModuleVariantResolver> resolverProvider, Provider<BaseCourier> courierProvider, Provider<CommerceTelxContextBuilder> purchaseProvider) {
        this.module = module;
        this.resolverProvider = resolverProvider;
        this.courierProvider = courierProvider;
        this.purchaseProvider = purchaseProvider;
    }

    public static ScreenResultFactoryFactory create(ScreenViewModelModule module, Provider<ModuleVariantResolver> resolverProvider, Provider<BaseCourier> courierProvider, Provider<CommerceTelxContextBuilder> purchaseProvider) {
        return new ScreenResultFactoryFactory(module, resolverProvider, courierProvider, purchaseProvider);
    }

    public static ScreenResultFactory provideScreenResultFactory(ScreenViewModelModule instance, ModuleVariantResolver resolver, BaseCourier courier, CommerceTelxContextBuilder purchase) {
        return Preconditions.checkNotNullFromProvides(instance.provideResultFactory(resolver, courier, purchase));
    }

    @Override
    public ScreenResultFactory get() {
        // The Providers are queried in resolver, courier, purchase order, matching
        // provideResultFactory's parameters, and every get() makes a new call to the module.
        return provideScreenResultFactory(module, resolverProvider.get(), courierProvider.get(), purchaseProvider.get());
    }
}
