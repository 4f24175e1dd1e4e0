package com.evtetec.mediaplayer.player.cast.injection;

import com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastViewState;
import com.evtetec.player.data.MediaItem2;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The default view state is built from a media item, so the item provider is read on every get(),
 * not once when this factory is constructed.
 */
public final class DefaultViewStateFactory implements Factory<ChromecastViewState> {
    public final ChromecastMviModule module;
    public final Provider<MediaItem2> dataProvider;

    public DefaultViewStateFactory(ChromecastMviModule module, Provider<MediaItem2> dataProvider) {
        this.module = module;
        this.dataProvider = dataProvider;
    }

    public static DefaultViewStateFactory create(ChromecastMviModule module, Provider<MediaItem2> dataProvider) {
        return new DefaultViewStateFactory(module, dataProvider);
    }

    public static ChromecastViewState provideDefaultViewState(ChromecastMviModule module, MediaItem2 data) {
        return Preconditions.checkNotNullFromProvides(module.provideDefaultViewState(data));
    }

    @Override
    public ChromecastViewState get() {
        return provideDefaultViewState(module, dataProvider.get());
    }
}
