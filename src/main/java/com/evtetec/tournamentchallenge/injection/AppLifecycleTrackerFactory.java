package com.evtetec.tournamentchallenge.injection;

import com.evtetec.courier.BaseCourier;
import com.evtetec.mvi.relay.AppLifecycleTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AppLifecycleTracker from the application module and a courier. The courier is resolved
 * on every get(), so the tracker uses whichever BaseCourier binding that provider is wired to.
 */
public final class AppLifecycleTrackerFactory implements Factory<AppLifecycleTracker> {
    public final TournamentChallengeApplicationModule module;
    public final Provider<BaseCourier> courier;

    public AppLifecycleTrackerFactory(TournamentChallengeApplicationModule module, Provider<BaseCourier> courier) {
        this.module = module;
        this.courier = courier;
    }

    @Override
    public AppLifecycleTracker get() {
        return provideApplicationLifecycleEventRelay(module, courier.get());
    }

    public static AppLifecycleTrackerFactory create(TournamentChallengeApplicationModule module, Provider<BaseCourier> courier) {
        return new AppLifecycleTrackerFactory(module, courier);
    }

    public static AppLifecycleTracker provideApplicationLifecycleEventRelay(TournamentChallengeApplicationModule instance, BaseCourier courier) {
        return Preconditions.checkNotNullFromProvides(instance.provideApplicationLifecycleEventRelay(courier));
    }
}
