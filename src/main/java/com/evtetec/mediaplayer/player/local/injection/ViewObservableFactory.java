/*
 * Dagger factory for an Observable of PlayerIntent: get() fetches a LifecycleEventRelay and an
 * ActivityHelper and hands both to the MVI module's provideLifecycleObservable. It throws
 * NullPointerException if the module returns null. Unlike ViewFactory, which yields a single
 * PlayerIntent, this yields a stream whose emissions depend on what the module builds from the
 * relay and the helper.
 */
package com.evtetec.mediaplayer.player.local.injection;

import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.mediaplayer.player.local.view.PlayerIntent;
import com.evtetec.mvi.relay.LifecycleEventRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ViewObservableFactory implements Factory<Observable<PlayerIntent>> {
    public final DisneyMediaPlayerMviModule module;
    /**
     * Supplies the LifecycleEventRelay, passed first to the module method.
     */
    public final Provider<LifecycleEventRelay> relayProvider;
    public final Provider<ActivityHelper> activityProvider;

    public ViewObservableFactory(DisneyMediaPlayerMviModule mviModule, Provider<LifecycleEventRelay> provider, Provider<ActivityHelper> provider2) {
        this.module = mviModule;
        this.relayProvider = provider;
        this.activityProvider = provider2;
    }

    public static ViewObservableFactory create(DisneyMediaPlayerMviModule module, Provider<LifecycleEventRelay> provider, Provider<ActivityHelper> provider2) {
        return new ViewObservableFactory(module, provider, provider2);
    }

    public static Observable<PlayerIntent> provideLifecycleObservable(DisneyMediaPlayerMviModule instance, LifecycleEventRelay relay, ActivityHelper activity) {
        return Preconditions.checkNotNullFromProvides(instance.provideLifecycleObservable(relay, activity));
    }

    @Override
    public Observable<PlayerIntent> get() {
        // Every get() calls the module again; whether the Observables returned are the same object
        // is up to the module.
        return provideLifecycleObservable(this.module, this.relayProvider.get(), this.activityProvider.get());
    }
}
