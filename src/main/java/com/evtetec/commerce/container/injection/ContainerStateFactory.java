/*
 * Dagger factory that builds ContainerViewHelpers from three resource helpers. get() resolves the
 * ThemedDrawableHelper, ThemedColorHelper and StringResources providers in that order and passes
 * them to CommerceContainerViewModule.provideViewHelpers. The result is null-checked before it is
 * returned, and nothing is cached, so each get() asks the module again.
 */
package com.evtetec.commerce.container.injection;

import com.evtetec.helper.app.StringResources;
import com.evtetec.helper.app.ThemedColorHelper;
import com.evtetec.helper.app.ThemedDrawableHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContainerStateFactory implements Factory<ContainerViewHelpers> {
    public final CommerceContainerViewModule module;
    /**
     * The numbered field names say nothing of content. firstProvider holds the drawable helper,
     * secondProvider the color helper and thirdProvider the strings, matching the constructor's
     * provider, provider2 and provider3.
     */
    public final Provider<ThemedDrawableHelper> firstProvider;
    public final Provider<ThemedColorHelper> secondProvider;
    public final Provider<StringResources> thirdProvider;

    public ContainerStateFactory(CommerceContainerViewModule commerceContainerViewModule, Provider<ThemedDrawableHelper> provider, Provider<ThemedColorHelper> provider2, Provider<StringResources> provider3) {
        this.module = commerceContainerViewModule;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    public static ContainerStateFactory create(CommerceContainerViewModule commerceContainerViewModule, Provider<ThemedDrawableHelper> provider, Provider<ThemedColorHelper> provider2, Provider<StringResources> provider3) {
        return new ContainerStateFactory(commerceContainerViewModule, provider, provider2, provider3);
    }

    /**
     * A null ContainerViewHelpers from provideViewHelpers throws NullPointerException through
     * checkNotNullFromProvides.
     */
    public static ContainerViewHelpers provideContainerViewHelpers(CommerceContainerViewModule commerceContainerViewModule, ThemedDrawableHelper themedDrawableHelper, ThemedColorHelper themedColorHelper, StringResources stringResources) {
        return Preconditions.checkNotNullFromProvides(commerceContainerViewModule.provideViewHelpers(themedDrawableHelper, themedColorHelper, stringResources));
    }

    @Override // javax.inject.Provider
    public ContainerViewHelpers get() {
        return provideContainerViewHelpers(this.module, this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
