package com.evtetec.commerce.container.injection;

import android.os.Bundle;

import com.evtetec.commerce.container.CommerceContainerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Yields the Bundle that the module's provideArguments takes from the CommerceContainerFragment.
 * Each get() asks the fragment provider again.
 */
public final class ContainerBundleFactory implements Factory<Bundle> {
    public final ContainerModule module;
    public final Provider<CommerceContainerFragment> containerProvider;

    public ContainerBundleFactory(ContainerModule containerModule, Provider<CommerceContainerFragment> provider) {
        this.module = containerModule;
        this.containerProvider = provider;
    }

    public static ContainerBundleFactory create(ContainerModule containerModule, Provider<CommerceContainerFragment> provider) {
        return new ContainerBundleFactory(containerModule, provider);
    }

    public static Bundle provideArguments(ContainerModule containerModule, CommerceContainerFragment commerceContainerFragment) {
        return Preconditions.checkNotNullFromProvides(containerModule.provideArguments(commerceContainerFragment));
    }

    @Override // javax.inject.Provider
    public Bundle get() {
        return provideArguments(this.module, this.containerProvider.get());
    }
}
