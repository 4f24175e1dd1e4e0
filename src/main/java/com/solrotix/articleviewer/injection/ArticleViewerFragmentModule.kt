/*
 * Wraps an ArticleViewerFragment in a ToolbarFragmentHolder, so ComponentBuilder.setModule can
 * accept it.
 */
package com.solrotix.articleviewer.injection

import com.evtetec.dependencyinjection.ToolbarFragmentHolder
import com.solrotix.articleviewer.ArticleViewerFragment

class ArticleViewerFragmentModule(fragment: ArticleViewerFragment) :
    ToolbarFragmentHolder<ArticleViewerFragment>(fragment)
