/*
 * Supplies a Breadcrumber from TournamentChallengeApplicationModule.provideViewModelFactory, with
 * no inputs besides the module. get() forwards to the static provideViewModel.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.mvi.viewmodel.Breadcrumber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModuleFactory implements Factory<Breadcrumber> {
    public final TournamentChallengeApplicationModule module;

    public ViewModelModuleFactory(TournamentChallengeApplicationModule module) {
        this.module = module;
    }

    public static ViewModelModuleFactory create(TournamentChallengeApplicationModule module) {
        return new ViewModelModuleFactory(module);
    }

    public static Breadcrumber provideViewModel(TournamentChallengeApplicationModule module) {
        // checkNotNullFromProvides rejects a null Breadcrumber from the module with
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideViewModelFactory());
    }

    @Override // javax.inject.Provider
    public Breadcrumber get() {
        // Nothing is cached, so the module method runs on each call.
        return provideViewModel(module);
    }
}
