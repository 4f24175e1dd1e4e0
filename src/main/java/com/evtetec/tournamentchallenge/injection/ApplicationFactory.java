/*
 * Supplies the Application held by TournamentChallengeApplicationModule. get delegates to the
 * static provideApplication, which calls the module and throws a NullPointerException if it
 * returns null.
 */
package com.evtetec.tournamentchallenge.injection;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationFactory implements Factory<Application> {
    public final TournamentChallengeApplicationModule module;

    public ApplicationFactory(TournamentChallengeApplicationModule module) {
        this.module = module;
    }

    @Override
    public Application get() {
        // Nothing is cached here, so each call asks the module again.
        return provideApplication(module);
    }

    public static ApplicationFactory create(TournamentChallengeApplicationModule module) {
        return new ApplicationFactory(module);
    }

    public static Application provideApplication(TournamentChallengeApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideApplication());
    }
}
