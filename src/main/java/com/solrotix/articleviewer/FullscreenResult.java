package com.solrotix.articleviewer;

/**
 * Theme colours of the article viewer screen, read through the themed colour helper.
 */
public final class FullscreenResult {
    public static final int toolbarBackground = R.color.article_viewer_toolbar_background;
    public static final int articleListBackground = R.color.article_viewer_list_background;
    public static final int contentBackground = R.color.article_viewer_content_background;
    public static final int progressBackground = R.color.article_viewer_progress_background;
    public static final int progressTint = R.color.article_viewer_progress_tint;
}
