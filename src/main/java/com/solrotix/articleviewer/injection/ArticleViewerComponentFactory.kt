/*
 * Builds an ArticleViewerComponent on the given builder. It wraps the fragment in an
 * ArticleViewerFragmentModule, passes the dependencies, and then calls build.
 */
package com.solrotix.articleviewer.injection

import com.solrotix.articleviewer.ArticleViewerFragment

class ArticleViewerComponentFactory {

    fun createComponent(
        builder: ArticleViewerComponent.ComponentBuilder,
        fragment: ArticleViewerFragment,
        dependencies: ArticleViewerDependencies
    ): ArticleViewerComponent {
        return builder
            .setModule(ArticleViewerFragmentModule(fragment))
            .setDependencies(dependencies)
            .build()
    }
}
