package com.evtetec.commerce.container.injection;

import com.evtetec.commerce.container.CommerceContainerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Yields the androidx.appcompat.app.d_2 that the module's provideAppCompatActivity derives from
 * the CommerceContainerFragment. It takes the same input as ContainerActivityFactory but uses a
 * separate binding type and module method.
 */
public final class AppCompatActivityFactory implements Factory<androidx.appcompat.app.d_2> {
    public final ContainerModule module;
    public final Provider<CommerceContainerFragment> containerProvider;

    public AppCompatActivityFactory(ContainerModule containerModule, Provider<CommerceContainerFragment> provider) {
        this.module = containerModule;
        this.containerProvider = provider;
    }

    public static AppCompatActivityFactory create(ContainerModule containerModule, Provider<CommerceContainerFragment> provider) {
        return new AppCompatActivityFactory(containerModule, provider);
    }

    public static androidx.appcompat.app.d_2 provideAppCompatActivity(ContainerModule containerModule, CommerceContainerFragment commerceContainerFragment) {
        return Preconditions.checkNotNullFromProvides(containerModule.provideAppCompatActivity(commerceContainerFragment));
    }

    @Override // javax.inject.Provider
    public androidx.appcompat.app.d_2 get() {
        return provideAppCompatActivity(this.module, this.containerProvider.get());
    }
}
