/*
 * Derives an Observable of ToolbarAction from an EventRelay through the view module's
 * provideShareClicks. The relay comes from a Provider at get() time. ArticleViewerViewFactory
 * takes an Observable of ToolbarAction as its shareClicks input, which is the type this factory
 * yields.
 */
package com.solrotix.articleviewer.injection;

import com.evtetec.mvi.relay.EventRelay;
import com.solrotix.articleviewer.ToolbarAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class EventObservableFactory implements Factory<Observable<ToolbarAction>> {
    public final ArticleViewerViewModule module;

    /**
     * Resolved on each get(). RelayObservableFactory takes an EventRelay in the same way.
     */
    public final Provider<EventRelay> relayProvider;

    public EventObservableFactory(ArticleViewerViewModule module, Provider<EventRelay> relayProvider) {
        this.module = module;
        this.relayProvider = relayProvider;
    }

    public static EventObservableFactory create(ArticleViewerViewModule module, Provider<EventRelay> relayProvider) {
        return new EventObservableFactory(module, relayProvider);
    }

    public static Observable<ToolbarAction> provideEventObservable(ArticleViewerViewModule module, EventRelay relay) {
        // The mapping from relay to stream lives in provideShareClicks; this method adds only the
        // non-null check and throws NullPointerException on null.
        return Preconditions.checkNotNullFromProvides(module.provideShareClicks(relay));
    }

    @Override
    public Observable<ToolbarAction> get() {
        return provideEventObservable(module, relayProvider.get());
    }
}
