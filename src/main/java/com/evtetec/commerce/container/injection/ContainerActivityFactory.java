package com.evtetec.commerce.container.injection;

import android.app.Activity;

import com.evtetec.commerce.container.CommerceContainerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Resolves the Activity through the module from the CommerceContainerFragment.
 */
public final class ContainerActivityFactory implements Factory<Activity> {
    public final ContainerModule module;
    public final Provider<CommerceContainerFragment> containerProvider;

    public ContainerActivityFactory(ContainerModule containerModule, Provider<CommerceContainerFragment> provider) {
        this.module = containerModule;
        this.containerProvider = provider;
    }

    public static ContainerActivityFactory create(ContainerModule containerModule, Provider<CommerceContainerFragment> provider) {
        return new ContainerActivityFactory(containerModule, provider);
    }

    public static Activity provideActivity(ContainerModule containerModule, CommerceContainerFragment commerceContainerFragment) {
        return Preconditions.checkNotNullFromProvides(containerModule.provideActivity(commerceContainerFragment));
    }

    /**
     * The fragment provider is asked again on each call, so the result follows whichever fragment
     * instance it returns.
     */
    @Override // javax.inject.Provider
    public Activity get() {
        return provideActivity(this.module, this.containerProvider.get());
    }
}
