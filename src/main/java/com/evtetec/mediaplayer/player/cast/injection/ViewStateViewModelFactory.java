/*
 * Supplies a ChromecastViewStateFactory from ChromecastMviModule.provideViewState, which takes no
 * arguments, so each get() simply asks the module again.
 */
package com.evtetec.mediaplayer.player.cast.injection;

import com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastViewStateFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewStateViewModelFactory implements Factory<ChromecastViewStateFactory> {
    public final ChromecastMviModule module;

    public ViewStateViewModelFactory(ChromecastMviModule module) {
        this.module = module;
    }

    public static ViewStateViewModelFactory create(ChromecastMviModule module) {
        return new ViewStateViewModelFactory(module);
    }

    public static ChromecastViewStateFactory provideViewState(ChromecastMviModule module) {
        // A null from provideViewState makes checkNotNullFromProvides throw a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideViewState());
    }

    @Override
    public ChromecastViewStateFactory get() {
        return provideViewState(module);
    }
}
