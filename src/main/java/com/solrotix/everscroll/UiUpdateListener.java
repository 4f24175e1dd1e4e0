package com.solrotix.everscroll;

/**
 * Implemented by the screen hosting a web page fragment: shows or hides its spinner and retitles
 * itself once the page has loaded.
 */
public interface UiUpdateListener {

    void setSpinnerVisibility(int visibility);

    void setPageTitle();
}
