/*
 * Supplies the Set<String> that TcCommerceModule.provideAllowedCurrencies returns.
 */
package com.evtetec.tournamentchallenge.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class CommerceSetFactory implements Factory<Set<String>> {
    /**
     * Throws NullPointerException if the module returns null instead of a set.
     */
    public static Set<String> provideSet(TcCommerceModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideAllowedCurrencies());
    }

    @Override // javax.inject.Provider
    public Set<String> get() {
        return provideSet(null);
    }
}
