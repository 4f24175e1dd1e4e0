/*
 * Supplies the LoginStatusPublisher that TcAppModule.createWatchSdkConfig returns, needing nothing
 * but the module. get() delegates to the static provideWatchSdk.
 */
package com.evtetec.tournamentchallenge.injection;

import com.solrotix.watchsdk.LoginStatusPublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WatchSdkFactory implements Factory<LoginStatusPublisher> {
    public final TcAppModule module;

    public WatchSdkFactory(TcAppModule module) {
        this.module = module;
    }

    public static WatchSdkFactory create(TcAppModule module) {
        return new WatchSdkFactory(module);
    }

    public static LoginStatusPublisher provideWatchSdk(TcAppModule module) {
        // checkNotNullFromProvides turns a null result from the module into a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.createWatchSdkConfig());
    }

    @Override // javax.inject.Provider
    public LoginStatusPublisher get() {
        // Runs the module method on each call.
        return provideWatchSdk(module);
    }
}
