/*
 * Builds an ArticleViewerComponent by handing a builder, the fragment and the parent dependencies
 * to the module's createComponent. All three inputs are held as Providers and resolved only when
 * get() runs, so creating the factory does not yet need any of them. The static createComponent
 * lets callers that already hold the values skip the Providers.
 */
package com.solrotix.articleviewer.injection;

import com.solrotix.articleviewer.ArticleViewerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleViewerComponentFactory_CreateComponentFactory implements Factory<ArticleViewerComponent> {
    /**
     * Module instance whose createComponent does the actual assembly; this factory adds only the
     * lookups and a null check.
     */
    public final ArticleViewerComponentFactory module;

    /**
     * Supplies the ComponentBuilder that createComponent receives as callbacks.
     */
    public final Provider<ArticleViewerComponent.ComponentBuilder> callbacksProvider;

    /**
     * Supplies the fragment passed second to createComponent.
     */
    public final Provider<ArticleViewerFragment> fragmentProvider;

    /**
     * Supplies the parent ArticleViewerDependencies, passed last.
     */
    public final Provider<ArticleViewerDependencies> componentProvider;

    public ArticleViewerComponentFactory_CreateComponentFactory(ArticleViewerComponentFactory module,
                                          Provider<ArticleViewerComponent.ComponentBuilder> callbacksProvider,
                                          Provider<ArticleViewerFragment> fragmentProvider,
                                          Provider<ArticleViewerDependencies> componentProvider) {
        this.module = module;
        this.callbacksProvider = callbacksProvider;
        this.fragmentProvider = fragmentProvider;
        this.componentProvider = componentProvider;
    }

    public static ArticleViewerComponentFactory_CreateComponentFactory create(ArticleViewerComponentFactory module,
                                                        Provider<ArticleViewerComponent.ComponentBuilder> callbacksProvider,
                                                        Provider<ArticleViewerFragment> fragmentProvider,
                                                        Provider<ArticleViewerDependencies> componentProvider) {
        return new ArticleViewerComponentFactory_CreateComponentFactory(module,
                callbacksProvider,
                fragmentProvider,
                componentProvider);
    }

    public static ArticleViewerComponent createComponent(ArticleViewerComponentFactory module,
                                                                        ArticleViewerComponent.ComponentBuilder callbacks,
                                                                        ArticleViewerFragment fragment,
                                                                        ArticleViewerDependencies component) {
        // A null from the module becomes a NullPointerException here, so callers of get() never
        // receive null.
        return Preconditions.checkNotNullFromProvides(module.createComponent(callbacks, fragment, component));
    }

    @Override
    public ArticleViewerComponent get() {
        // Each call resolves the three providers again, left to right, and asks the module for a
        // component. Whether the builder, fragment or dependencies are shared between calls
        // depends on those providers.
        return createComponent(module,
                callbacksProvider.get(),
                fragmentProvider.get(),
                componentProvider.get());
    }
}
