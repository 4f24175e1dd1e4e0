package com.evtetec.tournamentchallenge.injection;

import com.evtetec.tournamentchallenge.view.TournamentViewAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the TournamentViewAction returned by MainActivityMviModule.provideIdleViewState. It
 * takes no inputs, so the value depends only on the module instance held here.
 */
public final class MainActivityViewFactory2 implements Factory<TournamentViewAction> {
    public final MainActivityMviModule module;

    public MainActivityViewFactory2(MainActivityMviModule module) {
        this.module = module;
    }

    @Override
    public TournamentViewAction get() {
        return provideMainActivityView(module);
    }

    public static MainActivityViewFactory2 create(MainActivityMviModule module) {
        return new MainActivityViewFactory2(module);
    }

    public static TournamentViewAction provideMainActivityView(MainActivityMviModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideIdleViewState());
    }
}
