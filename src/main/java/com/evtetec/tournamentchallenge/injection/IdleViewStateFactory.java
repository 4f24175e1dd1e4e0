/*
 * Supplies the idle TournamentViewAction from MainActivityMviModule. get has no providers to
 * resolve, so the result depends only on what the module's provideIdleViewState returns.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.tournamentchallenge.view.TournamentViewAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdleViewStateFactory implements Factory<TournamentViewAction> {
    public final MainActivityMviModule module;

    public IdleViewStateFactory(MainActivityMviModule module) {
        this.module = module;
    }

    @Override
    public TournamentViewAction get() {
        return provideIdleViewState(module);
    }

    public static IdleViewStateFactory create(MainActivityMviModule module) {
        return new IdleViewStateFactory(module);
    }

    /**
     * The Preconditions check makes a null from the module fail here, at injection time.
     */
    public static TournamentViewAction provideIdleViewState(MainActivityMviModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideIdleViewState());
    }
}
