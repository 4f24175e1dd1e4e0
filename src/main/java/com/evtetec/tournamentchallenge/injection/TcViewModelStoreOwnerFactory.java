package com.evtetec.tournamentchallenge.injection;

import com.evtetec.tournamentchallenge.application.TcViewModelStoreOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies TcViewModelStoreOwner from the application module. It has no other dependencies.
 */
public final class TcViewModelStoreOwnerFactory implements Factory<TcViewModelStoreOwner> {
    public final TournamentChallengeApplicationModule module;

    public TcViewModelStoreOwnerFactory(TournamentChallengeApplicationModule module) {
        this.module = module;
    }

    public static TcViewModelStoreOwnerFactory create(TournamentChallengeApplicationModule module) {
        return new TcViewModelStoreOwnerFactory(module);
    }

    /**
     * Static entry point. The module is called and its result goes through Preconditions.e.
     */
    public static TcViewModelStoreOwner provideViewModelStoreOwner(
            TournamentChallengeApplicationModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideViewModelStoreOwner());
    }

    /**
     * No instance is cached. Every call reaches the module again.
     */
    @Override // javax.inject.Provider
    public TcViewModelStoreOwner get() {
        return provideViewModelStoreOwner(module);
    }
}
