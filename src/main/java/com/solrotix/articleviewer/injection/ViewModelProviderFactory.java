/*
 * Supplies the ArticleViewerSideEffectFactory from the view-model module's
 * provideSideEffectFactory. It takes no inputs besides the module, and FragmentViewModelFactory
 * accepts this type as one of its seven inputs.
 */
package com.solrotix.articleviewer.injection;

import com.solrotix.articleviewer.viewmodel.ArticleViewerSideEffectFactory;

public final class ViewModelProviderFactory implements dagger.internal.Factory<ArticleViewerSideEffectFactory> {
    public final ArticleViewerViewModelModule module;

    public ViewModelProviderFactory(ArticleViewerViewModelModule module) {
        this.module = module;
    }

    public static ViewModelProviderFactory create(ArticleViewerViewModelModule module) {
        return new ViewModelProviderFactory(module);
    }

    public static ArticleViewerSideEffectFactory provideSideEffectFactory(ArticleViewerViewModelModule module) {
        // The module is called again on each get(), and a null result throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSideEffectFactory());
    }

    @Override
    public ArticleViewerSideEffectFactory get() {
        return provideSideEffectFactory(module);
    }
}
