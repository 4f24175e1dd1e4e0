package com.evtetec.tournamentchallenge.injection;

import com.solrotix.webview.darkmode.DarkModeConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Stateless factory. provideDarkMode passes the string list straight to the module.
 */
public final class DarkModeFactory implements Factory<DarkModeConfiguration> {
    public static DarkModeConfiguration provideDarkMode(WebViewModule module, List<String> list) {
        return Preconditions.checkNotNullFromProvides(module.createDarkModeConfiguration(list));
    }

    @Override // javax.inject.Provider
    public DarkModeConfiguration get() {
        return provideDarkMode(null, null);
    }
}
