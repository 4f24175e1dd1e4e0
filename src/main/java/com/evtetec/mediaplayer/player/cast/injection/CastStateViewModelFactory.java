/*
 * Supplies a CastStateViewModel from ChromecastMviModule.provideResultFactory, which takes no
 * arguments, so only the module given at construction is needed.
 */
package com.evtetec.mediaplayer.player.cast.injection;

import com.evtetec.mediaplayer.player.cast.viewmodel.CastStateViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CastStateViewModelFactory implements Factory<CastStateViewModel> {
    public final ChromecastMviModule module;

    public CastStateViewModelFactory(ChromecastMviModule module) {
        this.module = module;
    }

    public static CastStateViewModelFactory create(ChromecastMviModule module) {
        return new CastStateViewModelFactory(module);
    }

    public static CastStateViewModel provideCastViewModel(ChromecastMviModule module) {
        // The value of provideResultFactory is used as the CastStateViewModel; a null result
        // throws a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.provideResultFactory());
    }

    @Override
    public CastStateViewModel get() {
        return provideCastViewModel(module);
    }
}
