/*
 * Assembles CommerceContainerDependencies. get pulls a TcServiceSubcomponent, a
 * TelemetrySubcomponent, a CommerceContainerConfiguration and a ComponentCatalog from their
 * providers and passes them, with the module, to the static provide method. That method forwards
 * to CommerceDependenciesModule.createCommerceContainerDependencies and throws a
 * NullPointerException if the module returns null.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.commerce.container.configuration.CommerceContainerConfiguration;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies;
import com.evtetec.prism.card.ComponentCatalog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds CommerceContainerDependencies through CommerceDependenciesModule. The payments client
 * comes before the account session here, the reverse of SubscriptionsDependenciesFactory. The types
 * are distinct, so the compiler enforces the order.
 */
public final class CommerceContainerDependenciesFactory implements Factory<CommerceContainerDependencies> {
    /**
     * The module whose create method builds the result. It is set once at construction and reused
     * on every get.
     */
    public final CommerceDependenciesModule module;
    public final Provider<TcServiceSubcomponent> paymentsClient;
    public final Provider<TelemetrySubcomponent> accountSession;
    public final Provider<CommerceContainerConfiguration> configuration;
    public final Provider<ComponentCatalog> cardProvider;

    public CommerceContainerDependenciesFactory(CommerceDependenciesModule module, Provider<TcServiceSubcomponent> paymentsClient, Provider<TelemetrySubcomponent> accountSession, Provider<CommerceContainerConfiguration> configuration, Provider<ComponentCatalog> cardProvider) {
        this.module = module;
        this.paymentsClient = paymentsClient;
        this.accountSession = accountSession;
        this.configuration = configuration;
        this.cardProvider = cardProvider;
    }

    @Override
    public CommerceContainerDependencies get() {
        // Each call resolves the providers left to right, so a provider that builds a new object
        // yields a fresh input each time. The argument order must match the parameters of
        // provideCommerceContainerDependencies.
        return provideCommerceContainerDependencies(module, paymentsClient.get(), accountSession.get(), configuration.get(), cardProvider.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get runs.
     */
    public static CommerceContainerDependenciesFactory create(CommerceDependenciesModule module, Provider<TcServiceSubcomponent> paymentsClient, Provider<TelemetrySubcomponent> accountSession, Provider<CommerceContainerConfiguration> configuration, Provider<ComponentCatalog> cardProvider) {
        return new CommerceContainerDependenciesFactory(module, paymentsClient, accountSession, configuration, cardProvider);
    }

    /**
     * Static, so it can be called with inputs that are already resolved and without an instance of
     * this factory; get is one such caller.
     */
    public static CommerceContainerDependencies provideCommerceContainerDependencies(CommerceDependenciesModule instance, TcServiceSubcomponent paymentsClient, TelemetrySubcomponent accountSession, CommerceContainerConfiguration configuration, ComponentCatalog cardProvider) {
        return Preconditions.checkNotNullFromProvides(instance.createCommerceContainerDependencies(paymentsClient, accountSession, configuration, cardProvider));
    }
}
