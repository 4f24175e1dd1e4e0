/*
 * Supplies WatchHistoryConfiguration from TcAppModule.createWatchHistory. It asks the module again
 * on each get and throws a NullPointerException if the module returns null.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.mediaplayer.player.watchHistory.WatchHistoryConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WatchHistoryFactory implements Factory<WatchHistoryConfiguration> {
    public final TcAppModule module;

    public WatchHistoryFactory(TcAppModule module) {
        this.module = module;
    }

    @Override
    public WatchHistoryConfiguration get() {
        return provideWatchHistory(module);
    }

    public static WatchHistoryFactory create(TcAppModule module) {
        return new WatchHistoryFactory(module);
    }

    /**
     * Static, so a caller that holds the module does not need a factory instance; get also
     * delegates here.
     */
    public static WatchHistoryConfiguration provideWatchHistory(TcAppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.createWatchHistory());
    }
}
