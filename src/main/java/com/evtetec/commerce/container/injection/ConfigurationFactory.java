/*
 * Dagger factory that surfaces CommerceContainerConfiguration from CommerceContainerDependencies.
 * get() calls getCommerceContainerConfiguration on the stored dependencies each time and returns
 * the value after a null check. It has no provider inputs, only the dependencies instance passed
 * in at construction.
 */
package com.evtetec.commerce.container.injection;

import com.evtetec.commerce.container.configuration.CommerceContainerConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationFactory implements Factory<CommerceContainerConfiguration> {
    public final CommerceContainerDependencies dependencies;

    public ConfigurationFactory(CommerceContainerDependencies commerceContainerDependencies) {
        this.dependencies = commerceContainerDependencies;
    }

    public static ConfigurationFactory create(CommerceContainerDependencies commerceContainerDependencies) {
        return new ConfigurationFactory(commerceContainerDependencies);
    }

    /**
     * A null configuration throws NullPointerException via checkNotNullFromProvides instead of
     * being injected.
     */
    public static CommerceContainerConfiguration provideConfiguration(CommerceContainerDependencies commerceContainerDependencies) {
        return Preconditions.checkNotNullFromProvides(commerceContainerDependencies.getCommerceContainerConfiguration());
    }

    @Override // javax.inject.Provider
    public CommerceContainerConfiguration get() {
        return provideConfiguration(this.dependencies);
    }
}
