/*
 * Builds a ChromecastIntent from a MediaItem2 by calling ChromecastMviModule.createInitialIntent,
 * fetching the item from dataProvider on every get() call.
 */
package com.evtetec.mediaplayer.player.cast.injection;

import com.evtetec.mediaplayer.player.cast.view.ChromecastIntent;
import com.evtetec.player.data.MediaItem2;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CastViewStateFactory implements Factory<ChromecastIntent> {
    public final ChromecastMviModule module;
    /**
     * Yields the MediaItem2 the intent is built from.
     */
    public final Provider<MediaItem2> dataProvider;

    public CastViewStateFactory(ChromecastMviModule module, Provider<MediaItem2> dataProvider) {
        this.module = module;
        this.dataProvider = dataProvider;
    }

    public static CastViewStateFactory create(ChromecastMviModule module, Provider<MediaItem2> dataProvider) {
        return new CastViewStateFactory(module, dataProvider);
    }

    public static ChromecastIntent createInitialIntent(ChromecastMviModule module, MediaItem2 data) {
        // A null from createInitialIntent throws a NullPointerException through
        // checkNotNullFromProvides rather than being returned.
        return Preconditions.checkNotNullFromProvides(module.createInitialIntent(data));
    }

    @Override
    public ChromecastIntent get() {
        return createInitialIntent(module, dataProvider.get());
    }
}
