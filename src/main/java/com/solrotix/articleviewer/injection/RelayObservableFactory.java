/*
 * Turns an EventRelay into an Observable of RefreshEvent via the view module's
 * provideUpNavigationRelay. The relay is resolved at get() time. ArticleViewerViewFactory's
 * dialogRefresh input is an Observable of RefreshEvent, which is the type produced here.
 */
package com.solrotix.articleviewer.injection;

import com.evtetec.mvi.relay.EventRelay;
import com.evtetec.mvi.relay.RefreshEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class RelayObservableFactory implements Factory<Observable<RefreshEvent>> {
    public final ArticleViewerViewModule module;

    /**
     * Resolved on each get(). EventObservableFactory reads an EventRelay the same way for its
     * ToolbarAction stream.
     */
    public final Provider<EventRelay> relayProvider;

    public RelayObservableFactory(ArticleViewerViewModule module, Provider<EventRelay> relayProvider) {
        this.module = module;
        this.relayProvider = relayProvider;
    }

    public static RelayObservableFactory create(ArticleViewerViewModule module, Provider<EventRelay> relayProvider) {
        return new RelayObservableFactory(module, relayProvider);
    }

    public static Observable<RefreshEvent> provideRelayObservable(ArticleViewerViewModule module, EventRelay relay) {
        // How the relay becomes a RefreshEvent stream is up to provideUpNavigationRelay. This
        // layer only rejects null, throwing NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideUpNavigationRelay(relay));
    }

    @Override
    public Observable<RefreshEvent> get() {
        return provideRelayObservable(module, relayProvider.get());
    }
}
