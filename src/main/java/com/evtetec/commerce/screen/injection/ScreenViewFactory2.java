package com.evtetec.commerce.screen.injection;

import com.evtetec.commerce.screen.view.ScreenAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ScreenAdapter that needs only the module. Each get() calls the module again.
 */
public final class ScreenViewFactory2 implements Factory<ScreenAdapter> {
    public final ScreenViewModule module;

    public ScreenViewFactory2(final ScreenViewModule module) {
        this.module = module;
    }

    public static ScreenViewFactory2 create(final ScreenViewModule module) {
        return new ScreenViewFactory2(module);
    }

    public static ScreenAdapter provideScreenView(final ScreenViewModule instance) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideScreenAdapter());
    }

    @Override
    public ScreenAdapter get() {
        return provideScreenView(module);
    }
}
