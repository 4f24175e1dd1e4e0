/*
 * Dagger factory for the initial PlayerIntent: get() fetches a MediaItem2 and the fragment helper
 * and passes both to the MVI module's provideInitialViewState. It throws NullPointerException if
 * the module returns null. The result is one PlayerIntent value, unlike ViewObservableFactory,
 * which yields a stream of them.
 */
package com.evtetec.mediaplayer.player.local.injection;

import com.evtetec.mediaplayer.player.local.view.PlayerIntent;
import com.evtetec.player.data.MediaItem2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewFactory implements Factory<PlayerIntent> {
    public final DisneyMediaPlayerMviModule module;
    /**
     * Supplies the MediaItem2 passed first to provideInitialViewState.
     */
    public final Provider<MediaItem2> playerDataProvider;
    /**
     * Named summaryPlayerProvider, but it yields the fragment helper passed second.
     */
    public final Provider<DisneyMediaPlayerFragmentHelper> summaryPlayerProvider;

    public ViewFactory(DisneyMediaPlayerMviModule mviModule, Provider<MediaItem2> provider, Provider<DisneyMediaPlayerFragmentHelper> provider2) {
        this.module = mviModule;
        this.playerDataProvider = provider;
        this.summaryPlayerProvider = provider2;
    }

    public static ViewFactory create(DisneyMediaPlayerMviModule module, Provider<MediaItem2> provider, Provider<DisneyMediaPlayerFragmentHelper> provider2) {
        return new ViewFactory(module, provider, provider2);
    }

    public static PlayerIntent provideView(DisneyMediaPlayerMviModule instance, MediaItem2 playerData, DisneyMediaPlayerFragmentHelper summaryPlayer) {
        // Delegates to provideInitialViewState rather than a method named provideView; the
        // arguments pass through unchanged.
        return Preconditions.checkNotNullFromProvides(instance.provideInitialViewState(playerData, summaryPlayer));
    }

    @Override
    public PlayerIntent get() {
        return provideView(this.module, this.playerDataProvider.get(), this.summaryPlayerProvider.get());
    }
}
