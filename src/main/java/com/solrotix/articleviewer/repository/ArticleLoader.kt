/*
 * Loads an article by URL with an entitlements string; ArticleViewHolder calls it before each
 * WebView load.
 */
package com.solrotix.articleviewer.repository

interface ArticleLoader {
    fun loadArticle(url: String, entitlements: String)
}
