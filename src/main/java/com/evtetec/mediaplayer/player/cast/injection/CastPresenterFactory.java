/*
 * Supplies a CastControllerFactory by handing an AppCompatActivity and a ChromecastFragment to
 * ChromecastMviModule.provideChromecastFragmentHelper. get() delegates to the static method, which
 * a caller already holding both objects can use directly without providers. A null result from the
 * module throws a NullPointerException instead of being returned.
 */
package com.evtetec.mediaplayer.player.cast.injection;

import androidx.appcompat.app.AppCompatActivity;

import com.evtetec.mediaplayer.player.cast.ChromecastFragment;
import com.evtetec.mediaplayer.player.cast.CastControllerFactory;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the fragment helper from the AppCompatActivity activity and the fragment; both sit behind providers and
 * are fetched only when get() runs, not when the factory is created.
 */
public final class CastPresenterFactory implements Factory<CastControllerFactory> {
    public final ChromecastMviModule module;
    public final Provider<AppCompatActivity> activityProvider;
    /**
     * Yields the ChromecastFragment passed to the module as castInterface.
     */
    public final Provider<ChromecastFragment> stateProvider;

    public CastPresenterFactory(ChromecastMviModule module, Provider<AppCompatActivity> activityProvider, Provider<ChromecastFragment> stateProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.stateProvider = stateProvider;
    }

    public static CastPresenterFactory create(ChromecastMviModule module, Provider<AppCompatActivity> activityProvider, Provider<ChromecastFragment> stateProvider) {
        return new CastPresenterFactory(module, activityProvider, stateProvider);
    }

    public static CastControllerFactory provideChromecastFragmentHelper(ChromecastMviModule module, AppCompatActivity activity, ChromecastFragment castInterface) {
        return Preconditions.checkNotNullFromProvides(module.provideChromecastFragmentHelper(activity, castInterface));
    }

    @Override
    public CastControllerFactory get() {
        // Java evaluates arguments left to right, so the activity is fetched before the fragment;
        // if either provider throws, the module is never called.
        return provideChromecastFragmentHelper(module, activityProvider.get(), stateProvider.get());
    }
}
