/*
 * Supplies a DarkModeConfiguration by asking WebAppModule for it on every get() call, keeping
 * nothing between calls. A null from the module is rejected with a NullPointerException by the
 * Dagger not-null check.
 */
package com.evtetec.tournamentchallenge.injection.webapp;

import com.evtetec.webapp.core.darkmode.DarkModeConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DarkModeFactory implements Factory<DarkModeConfiguration> {
    public final WebAppModule module;

    public DarkModeFactory(WebAppModule module) {
        this.module = module;
    }

    public static DarkModeFactory create(WebAppModule module) {
        return new DarkModeFactory(module);
    }

    /**
     * Static, so a caller that already holds the module can get the value without creating a
     * factory.
     */
    public static DarkModeConfiguration provideDarkMode(WebAppModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideDarkModeConfiguration());
    }

    @Override
    public DarkModeConfiguration get() {
        return provideDarkMode(module);
    }
}
