/*
 * Supplies an ArticleViewStateReducer from the view-model module's provideViewStateFactory,
 * needing nothing but the module. The reducer type is one of FragmentViewModelFactory's inputs.
 */
package com.solrotix.articleviewer.injection;

import com.solrotix.articleviewer.viewmodel.ArticleViewStateReducer;

import dagger.internal.Factory;

public final class ViewStateFactory implements Factory<ArticleViewStateReducer> {
    public final ArticleViewerViewModelModule module;

    public ViewStateFactory(ArticleViewerViewModelModule module) {
        this.module = module;
    }

    public static ViewStateFactory create(ArticleViewerViewModelModule module) {
        return new ViewStateFactory(module);
    }

    public static ArticleViewStateReducer provideViewState(ArticleViewerViewModelModule module) {
        // The module is asked on every get(), and a null reducer throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideViewStateFactory());
    }

    @Override
    public ArticleViewStateReducer get() {
        return provideViewState(module);
    }
}
