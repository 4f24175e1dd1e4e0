/*
 * Dagger factory for an Observable<ViewState> built from two inputs. get() resolves a
 * LifecycleEventRelay and an EntitlementStatusSource and passes both to
 * CommerceContainerMviModule.provideAccountHoldRefresh. It yields the same Observable<ViewState>
 * type as ContainerRelayEventsFactory, which instead takes an EventRelay and calls
 * provideBackPressedObservable.
 */
package com.evtetec.commerce.container.injection;

import com.evtetec.commerce.container.view.ViewState;
import com.evtetec.entitlement.EntitlementStatusSource;
import com.evtetec.mvi.relay.LifecycleEventRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ContainerViewEventsFactory implements Factory<Observable<ViewState>> {
    public final CommerceContainerMviModule module;
    public final Provider<LifecycleEventRelay> relayProvider;
    public final Provider<EntitlementStatusSource> entitlementProvider;

    public ContainerViewEventsFactory(CommerceContainerMviModule commerceContainerMviModule, Provider<LifecycleEventRelay> provider, Provider<EntitlementStatusSource> provider2) {
        this.module = commerceContainerMviModule;
        this.relayProvider = provider;
        this.entitlementProvider = provider2;
    }

    public static ContainerViewEventsFactory create(CommerceContainerMviModule commerceContainerMviModule, Provider<LifecycleEventRelay> provider, Provider<EntitlementStatusSource> provider2) {
        return new ContainerViewEventsFactory(commerceContainerMviModule, provider, provider2);
    }

    /**
     * The relay comes first and the entitlement source second, matching the parameter order of
     * provideAccountHoldRefresh. A null stream from it throws NullPointerException via
     * checkNotNullFromProvides.
     */
    public static Observable<ViewState> provideContainerViewEvents(CommerceContainerMviModule commerceContainerMviModule, LifecycleEventRelay lifecycleEventRelay, EntitlementStatusSource entitlementStatusSource) {
        return Preconditions.checkNotNullFromProvides(commerceContainerMviModule.provideAccountHoldRefresh(lifecycleEventRelay, entitlementStatusSource));
    }

    @Override // javax.inject.Provider
    public Observable<ViewState> get() {
        // Java evaluates arguments left to right, so the relay provider is resolved before the
        // entitlement provider.
        return provideContainerViewEvents(this.module, this.relayProvider.get(), this.entitlementProvider.get());
    }
}
