package com.solrotix.everscroll;

/**
 * The current page of {@link EverScrollPager} is told how far the pager has scrolled and how high
 * the peeking next page is.
 */
public interface ViewScrollPercentListener {

    void onScroll(float scrollY, int peekingHeight);
}
