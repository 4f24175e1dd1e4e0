/*
 * Supplies an MviSideEffectConsumer that the module's provideRouter builds from another
 * MviSideEffectConsumer taken from the injected provider. Input and output share a type, so the
 * binding this factory serves is whatever provideRouter hands back, not necessarily the injected
 * consumer.
 */
package com.solrotix.articleviewer.injection;

import com.evtetec.mvi.MviSideEffectConsumer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MviStoreFactory implements Factory<MviSideEffectConsumer> {
    public final ArticleViewerMviModule module;

    public final Provider<MviSideEffectConsumer> mviProvider;

    public MviStoreFactory(ArticleViewerMviModule module,
                           Provider<MviSideEffectConsumer> mviProvider) {
        this.module = module;
        this.mviProvider = mviProvider;
    }

    @Override
    public MviSideEffectConsumer get() {
        return provideRouter(module, mviProvider.get());
    }

    public static MviStoreFactory create(ArticleViewerMviModule module,
                                         Provider<MviSideEffectConsumer> mviProvider) {
        return new MviStoreFactory(module, mviProvider);
    }

    public static MviSideEffectConsumer provideRouter(ArticleViewerMviModule instance,
                                                        MviSideEffectConsumer mvi) {
        // The module's result goes through a null check that throws NullPointerException on null.
        return Preconditions.checkNotNullFromProvides(instance.provideRouter(mvi));
    }
}
