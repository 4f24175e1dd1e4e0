/*
 * Builds an ArticleViewerAction from the module's createArticleListState, feeding it three single
 * strings and one list of strings, each taken from an injected provider. The static create method
 * wires the providers once. Each get() then reads all four providers afresh and hands the values
 * to the static helper, which rejects a null result. The helper names the values article id, id
 * list, source type and source name, in the order first, list, second, third. Swapping two String
 * providers would therefore compile but silently exchange those values.
 */
package com.solrotix.articleviewer.injection;

import com.solrotix.articleviewer.view.ArticleViewerAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ArticleViewFactory implements Factory<ArticleViewerAction> {
    public final ArticleViewerMviModule module;

    public final Provider<String> firstStringProvider;

    public final Provider<List<String>> listProvider;

    public final Provider<String> secondStringProvider;

    public final Provider<String> thirdStringProvider;

    public ArticleViewFactory(ArticleViewerMviModule module, Provider<String> firstStringProvider,
                              Provider<List<String>> listProvider,
                              Provider<String> secondStringProvider,
                              Provider<String> thirdStringProvider) {
        this.module = module;
        this.firstStringProvider = firstStringProvider;
        this.listProvider = listProvider;
        this.secondStringProvider = secondStringProvider;
        this.thirdStringProvider = thirdStringProvider;
    }

    @Override
    public ArticleViewerAction get() {
        // Providers are read in argument order on every call, so values that differ between calls
        // are picked up each time.
        return createArticleListState(module, firstStringProvider.get(), listProvider.get(), secondStringProvider.get(), thirdStringProvider.get());
    }

    public static ArticleViewFactory create(ArticleViewerMviModule module,
                                            Provider<String> firstStringProvider,
                                            Provider<List<String>> listProvider,
                                            Provider<String> secondStringProvider,
                                            Provider<String> thirdStringProvider) {
        return new ArticleViewFactory(module, firstStringProvider, listProvider, secondStringProvider, thirdStringProvider);
    }

    public static ArticleViewerAction createArticleListState(ArticleViewerMviModule instance,
                                                         String articleId, List<String> articleIdList,
                                                         String sourceType, String sourceName) {
        // Throws NullPointerException if the module returns null, so no null action is injected.
        return Preconditions.checkNotNullFromProvides(instance.createArticleListState(articleId, articleIdList, sourceType, sourceName));
    }
}
