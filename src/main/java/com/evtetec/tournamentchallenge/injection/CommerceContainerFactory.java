/*
 * Supplies a CommerceNavigator by giving the CommerceContainerFragment from its provider to
 * CommerceFragmentModule.provideContainerNavigator. The navigator is made from that fragment, so
 * the fragment provider must be resolvable whenever get() runs.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.commerce.container.CommerceContainerFragment;
import com.evtetec.commerce.container.CommerceNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommerceContainerFactory implements Factory<CommerceNavigator> {
    public final CommerceFragmentModule component;

    public final Provider<CommerceContainerFragment> containerProvider;

    public CommerceContainerFactory(CommerceFragmentModule component,
                                    Provider<CommerceContainerFragment> containerProvider) {
        this.component = component;
        this.containerProvider = containerProvider;
    }

    public static CommerceContainerFactory create(CommerceFragmentModule component,
                                                  Provider<CommerceContainerFragment> containerProvider) {
        return new CommerceContainerFactory(component, containerProvider);
    }

    public static CommerceNavigator provideContainer(CommerceFragmentModule instance,
                                                     CommerceContainerFragment container) {
        // A null navigator from the module fails here with NullPointerException rather than
        // reaching the injected field or constructor.
        return Preconditions.checkNotNullFromProvides(instance.provideContainerNavigator(container));
    }

    @Override
    public CommerceNavigator get() {
        // The fragment is resolved on every call. This class keeps no reference to an earlier
        // fragment or navigator.
        return provideContainer(component, containerProvider.get());
    }
}
