package com.solrotix.articleviewer;

/**
 * Integer resources of the article viewer screen.
 */
public final class ArticleViewerIntegers {
    public static final int articleExpandFactor = R.integer.article_expand_factor;
}
