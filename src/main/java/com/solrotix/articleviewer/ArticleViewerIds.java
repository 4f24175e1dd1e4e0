package com.solrotix.articleviewer;

/**
 * View ids of the article viewer screen: its toolbar, the toolbar's share item and the progress bar.
 */
public final class ArticleViewerIds {
    public static final int toolbar = R.id.toolbar;
    public static final int toolbarMenuItem = R.id.article_viewer_share;
    public static final int progressBar = R.id.progressBar;
}
