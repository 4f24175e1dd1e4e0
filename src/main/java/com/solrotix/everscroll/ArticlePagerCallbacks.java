package com.solrotix.everscroll;

/**
 * Implemented by the activity hosting the article pager: told when the current page changes and
 * when the pager nears the end of what is loaded.
 */
public interface ArticlePagerCallbacks {

    void onPageChangeListener(int currentPosition);

    void loadMoreData(int page, int offset, int totalCount);
}
