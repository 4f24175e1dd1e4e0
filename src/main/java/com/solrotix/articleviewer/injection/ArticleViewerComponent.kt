/*
 * Declares the abstract article viewer component, typed on ArticleViewerAction and
 * ArticleViewerViewState. Its ComponentBuilder takes a fragment module and the dependencies before
 * build produces it.
 */
package com.solrotix.articleviewer.injection

import com.evtetec.dependencyinjection.MviModuleBase
import com.solrotix.articleviewer.view.ArticleViewerAction
import com.solrotix.articleviewer.viewmodel.ArticleViewerViewState

abstract class ArticleViewerComponent : MviModuleBase<ArticleViewerAction, ArticleViewerViewState>() {

    interface ComponentBuilder {

        fun setModule(module: ArticleViewerFragmentModule): ComponentBuilder
        fun setDependencies(dependencies: ArticleViewerDependencies): ComponentBuilder
        fun build(): ArticleViewerComponent
    }
}
