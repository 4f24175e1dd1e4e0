package com.evtetec.commerce.container.injection;

import com.evtetec.commerce.container.CommerceContainerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Yields androidx.fragment.app.FragmentActivity through the module's provideFragmentActivity, applied to the
 * CommerceContainerFragment from the provider.
 */
public final class FragmentActivityFactory implements Factory<androidx.fragment.app.FragmentActivity> {
    public final CommerceFragmentModule module;
    public final Provider<CommerceContainerFragment> containerProvider;

    public FragmentActivityFactory(CommerceFragmentModule containerModule, Provider<CommerceContainerFragment> provider) {
        this.module = containerModule;
        this.containerProvider = provider;
    }

    public static FragmentActivityFactory create(CommerceFragmentModule containerModule, Provider<CommerceContainerFragment> provider) {
        return new FragmentActivityFactory(containerModule, provider);
    }

    public static androidx.fragment.app.FragmentActivity provideFragmentActivity(CommerceFragmentModule containerModule, CommerceContainerFragment commerceContainerFragment) {
        return Preconditions.checkNotNullFromProvides(containerModule.provideFragmentActivity(commerceContainerFragment));
    }

    @Override // javax.inject.Provider
    public androidx.fragment.app.FragmentActivity get() {
        return provideFragmentActivity(this.module, this.containerProvider.get());
    }
}
