/*
 * Supplies ScreenAdapter instances to Dagger by calling ScreenViewModule.provideScreenAdapter on
 * each get(); a null result fails at once with a NullPointerException from
 * checkNotNullFromProvides.
 */
package com.evtetec.commerce.screen.injection;

import com.evtetec.commerce.screen.view.ScreenAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenAdapterFactory implements Factory<ScreenAdapter> {
    public final ScreenViewModule module;

    public ScreenAdapterFactory(final ScreenViewModule module) {
        this.module = module;
    }

    public static ScreenAdapterFactory create(final ScreenViewModule module) {
        return new ScreenAdapterFactory(module);
    }

    /**
     * Does the same checked call as get(), for callers that hold a module but no factory instance.
     */
    public static ScreenAdapter provideScreenAdapter(final ScreenViewModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideScreenAdapter());
    }

    @Override
    public ScreenAdapter get() {
        return provideScreenAdapter(module);
    }
}
