/*
 * Builds the saved-state key from ArticleViewerView's qualified name plus a suffix.
 */
package com.solrotix.articleviewer.view

object SavedStateKeys {
    val savedStateKey = ArticleViewerView::class.qualifiedName + ".savedState"
}
