/*
 * Dagger factory that exposes the ComponentCatalog held by CommerceContainerDependencies. get()
 * calls getCommerceComponentCatalog on the stored dependencies and null-checks the result.
 */
package com.evtetec.commerce.container.injection;

import com.evtetec.prism.card.ComponentCatalog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardFactory implements Factory<ComponentCatalog> {
    public final CommerceContainerDependencies dependencies;

    public CardFactory(CommerceContainerDependencies commerceContainerDependencies) {
        this.dependencies = commerceContainerDependencies;
    }

    public static CardFactory create(CommerceContainerDependencies commerceContainerDependencies) {
        return new CardFactory(commerceContainerDependencies);
    }

    /**
     * Throws NullPointerException through checkNotNullFromProvides if the dependencies return
     * null, so this binding never yields null.
     */
    public static ComponentCatalog getCommerceComponentCatalog(CommerceContainerDependencies commerceContainerDependencies) {
        return Preconditions.checkNotNullFromProvides(commerceContainerDependencies.getCommerceComponentCatalog());
    }

    @Override // javax.inject.Provider
    public ComponentCatalog get() {
        return getCommerceComponentCatalog(this.dependencies);
    }
}
