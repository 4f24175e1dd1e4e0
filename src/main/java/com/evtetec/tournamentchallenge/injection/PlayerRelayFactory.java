/*
 * Supplies the MediaDataRelay that TcAppModule.createLocalRelay builds. get takes no other inputs
 * and reaches the module on each call, so whether callers share one relay depends on the module or
 * on the component that holds this factory.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.mediaplayer.player.local.relay.MediaDataRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerRelayFactory implements Factory<MediaDataRelay> {
    public final TcAppModule module;

    public PlayerRelayFactory(TcAppModule module) {
        this.module = module;
    }

    @Override
    public MediaDataRelay get() {
        return providePlayerRelay(module);
    }

    public static PlayerRelayFactory create(TcAppModule module) {
        return new PlayerRelayFactory(module);
    }

    public static MediaDataRelay providePlayerRelay(TcAppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.createLocalRelay());
    }
}
