package com.solrotix.articleviewer.injection;

import com.solrotix.articleviewer.viewmodel.ArticleViewerViewState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the initial ArticleViewerViewState from createInitialState. It takes no inputs, so each
 * get() starts from a fresh state.
 */
public final class InitialStateFactory implements Factory<ArticleViewerViewState> {
    public final ArticleViewerMviModule module;

    public InitialStateFactory(ArticleViewerMviModule module) {
        this.module = module;
    }

    @Override
    public ArticleViewerViewState get() {
        return createInitialState(module);
    }

    public static InitialStateFactory create(ArticleViewerMviModule module) {
        return new InitialStateFactory(module);
    }

    public static ArticleViewerViewState createInitialState(ArticleViewerMviModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.createInitialState());
    }
}
