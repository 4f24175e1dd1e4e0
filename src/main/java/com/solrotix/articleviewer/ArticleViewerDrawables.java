package com.solrotix.articleviewer;

/**
 * Toolbar icons of the article viewer screen.
 */
public final class ArticleViewerDrawables {
    public static final int menuItemIcon = R.drawable.article_viewer_share_icon;
    public static final int navigationIcon = R.drawable.article_viewer_navigation_icon;
}
