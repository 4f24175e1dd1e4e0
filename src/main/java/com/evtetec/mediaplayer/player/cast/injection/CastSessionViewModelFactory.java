/*
 * Supplies a CastSessionViewModel from ChromecastMviModule.provideSideEffectFactory, which takes
 * no arguments, so this factory depends only on the module passed at construction.
 */
package com.evtetec.mediaplayer.player.cast.injection;

import com.evtetec.mediaplayer.player.cast.viewmodel.CastSessionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CastSessionViewModelFactory implements Factory<CastSessionViewModel> {
    public final ChromecastMviModule module;

    public CastSessionViewModelFactory(ChromecastMviModule module) {
        this.module = module;
    }

    public static CastSessionViewModelFactory create(ChromecastMviModule module) {
        return new CastSessionViewModelFactory(module);
    }

    public static CastSessionViewModel provideSessionViewModel(ChromecastMviModule module) {
        // The value returned by provideSideEffectFactory is used as the CastSessionViewModel; a
        // null result throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideSideEffectFactory());
    }

    @Override
    public CastSessionViewModel get() {
        return provideSessionViewModel(module);
    }
}
