/*
 * Builds the BaseUserEntitlementManager via TcAppModule.createUserEntitlementManager from a
 * Session, SharedPreferences and a Lazy<OneIdService>. get() resolves the Session and preferences
 * right away. The OneIdService provider is wrapped so that it is not asked for a value until the
 * manager first calls Lazy.get().
 */
package com.evtetec.tournamentchallenge.injection;

import android.content.SharedPreferences;

import com.jalnovo.sdk.Session;
import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.onboarding.OneIdService;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EntitlementManagerFactory implements Factory<BaseUserEntitlementManager> {
    public final TcAppModule module;
    public final Provider<Session> sessionProvider;
    public final Provider<SharedPreferences> preferencesProvider;
    public final Provider<OneIdService> oneIdProvider;

    public EntitlementManagerFactory(TcAppModule module, Provider<Session> sessionProvider,
            Provider<SharedPreferences> preferencesProvider, Provider<OneIdService> oneIdProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.preferencesProvider = preferencesProvider;
        this.oneIdProvider = oneIdProvider;
    }

    /**
     * Same as the constructor; the three providers map, in order, to the Session, the
     * SharedPreferences and the OneIdService.
     */
    public static EntitlementManagerFactory create(TcAppModule module, Provider<Session> provider,
            Provider<SharedPreferences> provider2, Provider<OneIdService> provider3) {
        return new EntitlementManagerFactory(module, provider, provider2, provider3);
    }

    public static BaseUserEntitlementManager provideEntitlementManager(TcAppModule module,
            Session session, SharedPreferences sharedPreferences,
            Lazy<OneIdService> lazyOneIdService) {
        return Preconditions.checkNotNullFromProvides(
                module.createUserEntitlementManager(session, sharedPreferences, lazyOneIdService));
    }

    @Override // javax.inject.Provider
    public BaseUserEntitlementManager get() {
        // DoubleCheck.lazy creates a new Lazy on each get(). That Lazy calls oneIdProvider at most
        // once and then returns the cached value, so each manager sees a single OneIdService
        // through its own Lazy.
        return provideEntitlementManager(module, sessionProvider.get(), preferencesProvider.get(),
                DoubleCheck.lazy(oneIdProvider));
    }
}
