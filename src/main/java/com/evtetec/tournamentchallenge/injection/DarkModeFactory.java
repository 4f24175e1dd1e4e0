/*
 * Creates the DarkModeConfiguration for web views from a List<String> supplied by its provider,
 * using WebViewModule.createDarkModeConfiguration. get() reads the list each time and passes it to
 * the static provideDarkMode, which throws NullPointerException if the module returns null.
 */
package com.evtetec.tournamentchallenge.injection;

import com.solrotix.webview.darkmode.DarkModeConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * provideDarkMode passes the string list straight to the module.
 */
public final class DarkModeFactory implements Factory<DarkModeConfiguration> {
    public final WebViewModule module;

    /**
     * Queried on every get(), so each configuration is built from the list the provider returns at
     * that call.
     */
    public final Provider<List<String>> listProvider;

    public DarkModeFactory(WebViewModule module, Provider<List<String>> listProvider) {
        this.module = module;
        this.listProvider = listProvider;
    }

    public static DarkModeFactory create(WebViewModule module, Provider<List<String>> listProvider) {
        return new DarkModeFactory(module, listProvider);
    }

    public static DarkModeConfiguration provideDarkMode(WebViewModule module, List<String> list) {
        return Preconditions.checkNotNullFromProvides(module.createDarkModeConfiguration(list));
    }

    @Override // javax.inject.Provider
    public DarkModeConfiguration get() {
        return provideDarkMode(module, listProvider.get());
    }
}
