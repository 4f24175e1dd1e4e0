/*
 * get() resolves the CommerceContainerFragment from containerProvider and then runs the static
 * provider method on it. The result is checked for null before it is returned, and nothing is
 * stored between calls.
 */
package com.evtetec.commerce.container.injection;

import com.evtetec.commerce.container.CommerceContainerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Yields the androidx.appcompat.app.AppCompatActivity that the module's provideAppCompatActivity derives from
 * the CommerceContainerFragment. It takes the same input as ContainerActivityFactory but uses a
 * separate binding type and module method.
 */
public final class AppCompatActivityFactory implements Factory<androidx.appcompat.app.AppCompatActivity> {
    public final CommerceFragmentModule module;
    public final Provider<CommerceContainerFragment> containerProvider;

    public AppCompatActivityFactory(CommerceFragmentModule containerModule, Provider<CommerceContainerFragment> provider) {
        this.module = containerModule;
        this.containerProvider = provider;
    }

    public static AppCompatActivityFactory create(CommerceFragmentModule containerModule, Provider<CommerceContainerFragment> provider) {
        return new AppCompatActivityFactory(containerModule, provider);
    }

    /**
     * Static, so it can be called with a fragment that is already resolved. A null activity from
     * the module throws NullPointerException via checkNotNullFromProvides, which stops a missing
     * activity from reaching the code that receives it.
     */
    public static androidx.appcompat.app.AppCompatActivity provideAppCompatActivity(CommerceFragmentModule containerModule, CommerceContainerFragment commerceContainerFragment) {
        return Preconditions.checkNotNullFromProvides(containerModule.provideAppCompatActivity(commerceContainerFragment));
    }

    @Override // javax.inject.Provider
    public androidx.appcompat.app.AppCompatActivity get() {
        // The fragment is fetched anew on each call rather than held in a field, so every call
        // works from whatever instance the provider yields at that moment.
        return provideAppCompatActivity(this.module, this.containerProvider.get());
    }
}
