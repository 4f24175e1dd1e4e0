/*
 * Dagger factory exposing the Breadcrumber held by CommerceContainerDependencies. get() calls
 * getBreadCrumber on the stored dependencies every time and returns the value after a null check.
 */
package com.evtetec.commerce.container.injection;

import com.evtetec.mvi.viewmodel.Breadcrumber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelFactory implements Factory<Breadcrumber> {
    public final CommerceContainerDependencies dependencies;

    public ViewModelFactory(CommerceContainerDependencies commerceContainerDependencies) {
        this.dependencies = commerceContainerDependencies;
    }

    public static ViewModelFactory create(CommerceContainerDependencies commerceContainerDependencies) {
        return new ViewModelFactory(commerceContainerDependencies);
    }

    /**
     * A null Breadcrumber throws NullPointerException via checkNotNullFromProvides, so this
     * binding never yields null.
     */
    public static Breadcrumber getBreadCrumber(CommerceContainerDependencies commerceContainerDependencies) {
        return Preconditions.checkNotNullFromProvides(commerceContainerDependencies.getBreadCrumber());
    }

    @Override // javax.inject.Provider
    public Breadcrumber get() {
        return getBreadCrumber(this.dependencies);
    }
}
