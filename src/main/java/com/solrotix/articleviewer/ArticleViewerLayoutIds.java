package com.solrotix.articleviewer;

/**
 * Resource ids the article viewer fragment inflates: its toolbar menu.
 */
public final class ArticleViewerLayoutIds {
    public static final int menu = R.menu.article_viewer_toolbar_menu;
}
