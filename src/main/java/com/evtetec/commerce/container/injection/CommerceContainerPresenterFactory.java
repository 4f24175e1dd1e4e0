package com.evtetec.commerce.container.injection;

import com.evtetec.commerce.container.CommerceArguments;
import com.evtetec.commerce.container.CommerceContainerContract;
import com.evtetec.commerce.container.EntitlementChecker;
import com.evtetec.commerce.container.configuration.CommerceContainerConfiguration;
import com.evtetec.commerce.decisionengine.DecisionEngine;
import com.evtetec.entitlement.EntitlementRepository;
import com.evtetec.entitlement.EntitlementStatusSource;
import com.evtetec.identity.core.IdentityService;
import com.evtetec.identity.token.TokenProvider;
import com.evtetec.mvi.relay.EventRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Builds the CommerceContainerContract through the module's provideDecisionEventMapper from twelve
 * injected values. bundleProvider yields CommerceArguments, and hostProvider yields the
 * EntitlementChecker.
 */
public final class CommerceContainerPresenterFactory implements Factory<CommerceContainerContract> {
    public final CommerceContainerMviModule module;
    public final Provider<IdentityService<?>> identityProvider;
    public final Provider<DecisionEngine> decisionEngineProvider;
    public final Provider<EntitlementRepository<?>> entitlementClientProvider;
    public final Provider<EventRelay> relayProvider;
    public final Provider<EntitlementStatusSource> entitlementProvider;
    public final Provider<EntitlementChecker> hostProvider;
    public final Provider<CommerceContainerConfiguration> configurationProvider;
    public final Provider<Observable<Boolean>> visibilityProvider;
    /**
     * This has the same type as visibilityProvider. Swapping the two here or at a call site still
     * compiles, but hands the module its Observable<Boolean> inputs in the wrong order.
     */
    public final Provider<Observable<Boolean>> secondVisibilityProvider;
    public final Provider<CommerceArguments> bundleProvider;
    public final Provider<com.android.billingclient.api.d_2> billingClientProvider;
    public final Provider<TokenProvider> tokenProvider;

    public CommerceContainerPresenterFactory(CommerceContainerMviModule commerceContainerMviModule, Provider<IdentityService<?>> provider, Provider<DecisionEngine> provider2, Provider<EntitlementRepository<?>> provider3, Provider<EventRelay> provider4, Provider<EntitlementStatusSource> provider5, Provider<EntitlementChecker> provider6, Provider<CommerceContainerConfiguration> provider7, Provider<Observable<Boolean>> provider8, Provider<Observable<Boolean>> provider9, Provider<CommerceArguments> provider10, Provider<com.android.billingclient.api.d_2> provider11, Provider<TokenProvider> provider12) {
        this.module = commerceContainerMviModule;
        this.identityProvider = provider;
        this.decisionEngineProvider = provider2;
        this.entitlementClientProvider = provider3;
        this.relayProvider = provider4;
        this.entitlementProvider = provider5;
        this.hostProvider = provider6;
        this.configurationProvider = provider7;
        this.visibilityProvider = provider8;
        this.secondVisibilityProvider = provider9;
        this.bundleProvider = provider10;
        this.billingClientProvider = provider11;
        this.tokenProvider = provider12;
    }

    public static CommerceContainerPresenterFactory create(CommerceContainerMviModule commerceContainerMviModule, Provider<IdentityService<?>> provider, Provider<DecisionEngine> provider2, Provider<EntitlementRepository<?>> provider3, Provider<EventRelay> provider4, Provider<EntitlementStatusSource> provider5, Provider<EntitlementChecker> provider6, Provider<CommerceContainerConfiguration> provider7, Provider<Observable<Boolean>> provider8, Provider<Observable<Boolean>> provider9, Provider<CommerceArguments> provider10, Provider<com.android.billingclient.api.d_2> provider11, Provider<TokenProvider> provider12) {
        return new CommerceContainerPresenterFactory(commerceContainerMviModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
    }

    /**
     * The two Observable<Boolean> parameters arrive as observable then observable2, taken from
     * visibilityProvider then secondVisibilityProvider. Only their position tells them apart.
     */
    public static CommerceContainerContract provideCommerceContainerContract(CommerceContainerMviModule commerceContainerMviModule, IdentityService<?> identityService, DecisionEngine decisionEngine, EntitlementRepository<?> entitlementRepository, EventRelay eventRelay, EntitlementStatusSource entitlementStatusSource, EntitlementChecker entitlementChecker, CommerceContainerConfiguration commerceContainerConfiguration, Observable<Boolean> observable, Observable<Boolean> observable2, CommerceArguments commerceArguments, com.android.billingclient.api.d_2 billingClient, TokenProvider tokenProvider) {
        return Preconditions.checkNotNullFromProvides(commerceContainerMviModule.provideDecisionEventMapper(identityService, decisionEngine, entitlementRepository, eventRelay, entitlementStatusSource, entitlementChecker, commerceContainerConfiguration, observable, observable2, commerceArguments, billingClient, tokenProvider));
    }

    /**
     * All twelve providers are called left to right on every get(), so each call builds a new
     * contract.
     */
    @Override // javax.inject.Provider
    public CommerceContainerContract get() {
        return provideCommerceContainerContract(this.module, this.identityProvider.get(), this.decisionEngineProvider.get(), this.entitlementClientProvider.get(), this.relayProvider.get(), this.entitlementProvider.get(), this.hostProvider.get(), this.configurationProvider.get(), this.visibilityProvider.get(), this.secondVisibilityProvider.get(), this.bundleProvider.get(), this.billingClientProvider.get(), this.tokenProvider.get());
    }
}
