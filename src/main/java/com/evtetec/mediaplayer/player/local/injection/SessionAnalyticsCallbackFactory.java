/*
 * Dagger factory for a SessionAnalyticsCallback: get() takes a SessionViewModel from its provider
 * and hands it to the session module's provideSessionAnalyticsCallback. It fails with
 * NullPointerException on a null result. CourierFactory also takes a SessionViewModel, so both
 * session objects are built from the view model their providers yield.
 */
package com.evtetec.mediaplayer.player.local.injection;

import com.evtetec.telx.SessionViewModel;
import com.solrotix.watchespn.sdk.SessionAnalyticsCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionAnalyticsCallbackFactory implements Factory<SessionAnalyticsCallback> {
    public final DisneyMediaPlayerSessionModule module;
    public final Provider<SessionViewModel> telxProvider;

    public SessionAnalyticsCallbackFactory(DisneyMediaPlayerSessionModule sessionModule, Provider<SessionViewModel> provider) {
        this.module = sessionModule;
        this.telxProvider = provider;
    }

    public static SessionAnalyticsCallbackFactory create(DisneyMediaPlayerSessionModule module, Provider<SessionViewModel> provider) {
        return new SessionAnalyticsCallbackFactory(module, provider);
    }

    public static SessionAnalyticsCallback provideSessionAnalyticsCallback(DisneyMediaPlayerSessionModule instance, SessionViewModel sessionViewModel) {
        return Preconditions.checkNotNullFromProvides(instance.provideSessionAnalyticsCallback(sessionViewModel));
    }

    @Override
    public SessionAnalyticsCallback get() {
        // Each get() makes a new module call; any reuse of the callback has to come from scoping
        // outside this class.
        return provideSessionAnalyticsCallback(this.module, this.telxProvider.get());
    }
}
