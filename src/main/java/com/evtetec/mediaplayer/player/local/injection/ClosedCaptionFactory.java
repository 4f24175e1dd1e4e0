/*
 * Dagger factory that builds a ClosedCaptionActionProvider by passing an AppCompatActivity to the
 * MVI module's provideClosedCaptionController. The static method can be called directly with an
 * activity already in hand. get() first fetches the activity from its provider and then takes the
 * same path, so both routes end in the same null check.
 */
package com.evtetec.mediaplayer.player.local.injection;

import com.evtetec.mediaplayer.player.closedcaption.ClosedCaptionActionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a ClosedCaptionActionProvider from the module's provideClosedCaptionController, given
 * an androidx.appcompat.app.AppCompatActivity instance.
 */
public final class ClosedCaptionFactory implements Factory<ClosedCaptionActionProvider> {
    public final DisneyMediaPlayerMviModule module;
    /**
     * Queried on every get(), so each provision uses whatever activity the provider currently
     * supplies.
     */
    public final Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

    public ClosedCaptionFactory(DisneyMediaPlayerMviModule mviModule, Provider<androidx.appcompat.app.AppCompatActivity> provider) {
        this.module = mviModule;
        this.activityProvider = provider;
    }

    public static ClosedCaptionFactory create(DisneyMediaPlayerMviModule module, Provider<androidx.appcompat.app.AppCompatActivity> provider) {
        return new ClosedCaptionFactory(module, provider);
    }

    /**
     * Returns whatever provideClosedCaptionController gives for the activity argument.
     */
    public static ClosedCaptionActionProvider provideClosedCaptionController(DisneyMediaPlayerMviModule instance, androidx.appcompat.app.AppCompatActivity activity) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // caller of get() never receives null.
        return Preconditions.checkNotNullFromProvides(instance.provideClosedCaptionController(activity));
    }

    @Override
    public ClosedCaptionActionProvider get() {
        return provideClosedCaptionController(this.module, this.activityProvider.get());
    }
}
