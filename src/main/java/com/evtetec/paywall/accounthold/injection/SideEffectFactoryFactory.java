/*
 * Wraps the view-model module's provideSideEffectFactory, which takes no inputs. This factory
 * therefore holds only the module, and each get() goes straight to the null-checking static proxy.
 */
package com.evtetec.paywall.accounthold.injection;

import com.evtetec.paywall.accounthold.viewModel.AccountHoldSideEffectFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SideEffectFactoryFactory implements Factory<AccountHoldSideEffectFactory> {
    private final AccountHoldViewModelModule module;

    public SideEffectFactoryFactory(AccountHoldViewModelModule module) {
        this.module = module;
    }

    public static SideEffectFactoryFactory create(AccountHoldViewModelModule module) {
        return new SideEffectFactoryFactory(module);
    }

    public static AccountHoldSideEffectFactory proxyProvideSideEffectFactory(AccountHoldViewModelModule module) {
        // checkNotNullFromProvides throws a NullPointerException if the module yields null.
        return Preconditions.checkNotNullFromProvides(module.provideSideEffectFactory());
    }

    @Override
    public AccountHoldSideEffectFactory get() {
        // Every call invokes the module again, and nothing is stored here.
        return proxyProvideSideEffectFactory(this.module);
    }
}
