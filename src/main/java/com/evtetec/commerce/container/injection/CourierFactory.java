/*
 * Dagger factory exposing the BaseCourier held by CommerceContainerDependencies. get() calls
 * getCourier on the stored dependencies each time and null-checks the result.
 */
package com.evtetec.commerce.container.injection;

import com.evtetec.courier.BaseCourier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourierFactory implements Factory<BaseCourier> {
    public final CommerceContainerDependencies dependencies;

    public CourierFactory(CommerceContainerDependencies commerceContainerDependencies) {
        this.dependencies = commerceContainerDependencies;
    }

    public static CourierFactory create(CommerceContainerDependencies commerceContainerDependencies) {
        return new CourierFactory(commerceContainerDependencies);
    }

    /**
     * A null courier from getCourier throws NullPointerException via checkNotNullFromProvides
     * instead of being injected.
     */
    public static BaseCourier provideCourier(CommerceContainerDependencies commerceContainerDependencies) {
        return Preconditions.checkNotNullFromProvides(commerceContainerDependencies.getCourier());
    }

    @Override // javax.inject.Provider
    public BaseCourier get() {
        return provideCourier(this.dependencies);
    }
}
