package com.evtetec.tournamentchallenge.injection;

import com.evtetec.tournamentchallenge.application.TcViewModelStoreOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies TcViewModelStoreOwner from the application module. It has no other dependencies.
 */
public final class TcApplicationFactory implements Factory<TcViewModelStoreOwner> {
    public final TournamentChallengeApplicationModule module;

    public TcApplicationFactory(TournamentChallengeApplicationModule module) {
        this.module = module;
    }

    public static TcApplicationFactory create(TournamentChallengeApplicationModule module) {
        return new TcApplicationFactory(module);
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
