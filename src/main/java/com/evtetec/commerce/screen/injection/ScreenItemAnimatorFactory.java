/*
 * Supplies a ScreenItemAnimator to Dagger through the module's provideItemAnimator, whose name
 * differs from this factory's provideScreenItemAnimator; checkNotNullFromProvides turns a null
 * return into a NullPointerException.
 */
package com.evtetec.commerce.screen.injection;

import com.evtetec.commerce.screen.view.ScreenItemAnimator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenItemAnimatorFactory implements Factory<ScreenItemAnimator> {
    public final ScreenViewModule module;

    public ScreenItemAnimatorFactory(final ScreenViewModule module) {
        this.module = module;
    }

    public static ScreenItemAnimatorFactory create(final ScreenViewModule module) {
        return new ScreenItemAnimatorFactory(module);
    }

    public static ScreenItemAnimator provideScreenItemAnimator(final ScreenViewModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideItemAnimator());
    }

    @Override
    public ScreenItemAnimator get() {
        // Nothing is cached here, so every get() asks the module again.
        return provideScreenItemAnimator(module);
    }
}
