package com.solrotix.articleviewer.injection;

import com.evtetec.mvi.relay.EventRelay;
import com.solrotix.articleviewer.darkmode.DarkModeConfiguration;
import com.solrotix.articleviewer.view.ArticleViewerAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Supplies the action stream from the module's provideConfigurationChangedObservable, built from
 * the event relay and the dark mode configuration.
 */
public final class ConfigurationChangedObservableFactory implements Factory<Observable<ArticleViewerAction>> {
    public final ArticleViewerMviModule module;

    public final Provider<EventRelay> relayProvider;

    public final Provider<DarkModeConfiguration> darkModeProvider;

    public ConfigurationChangedObservableFactory(ArticleViewerMviModule module,
                                      Provider<EventRelay> relayProvider,
                                      Provider<DarkModeConfiguration> darkModeProvider) {
        this.module = module;
        this.relayProvider = relayProvider;
        this.darkModeProvider = darkModeProvider;
    }

    @Override
    public Observable<ArticleViewerAction> get() {
        // Relay and dark mode are fetched on every call, so each get() may produce a separate
        // Observable instead of sharing one stream.
        return provideConfigurationChangedObservable(module, relayProvider.get(), darkModeProvider.get());
    }

    public static ConfigurationChangedObservableFactory create(ArticleViewerMviModule module,
                                                    Provider<EventRelay> relayProvider,
                                                    Provider<DarkModeConfiguration> darkModeProvider) {
        return new ConfigurationChangedObservableFactory(module, relayProvider, darkModeProvider);
    }

    public static Observable<ArticleViewerAction> provideConfigurationChangedObservable(ArticleViewerMviModule instance,
                                                                             EventRelay relay, DarkModeConfiguration darkMode) {
        // Argument order follows the module method: relay first, then dark mode.
        return Preconditions.checkNotNullFromProvides(instance.provideConfigurationChangedObservable(relay, darkMode));
    }
}
