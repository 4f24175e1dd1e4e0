/*
 * Package-private callback for a ScrollView's new and old scroll offsets, passed along with a
 * BracketState.
 */
package com.solrotix.droid.tc.ui.vertbrac;

import android.widget.ScrollView;

interface ScrollViewListener
{
    void onScrollChanged(ScrollView scrollView, int newX, int newY, int oldX, int oldY, BracketState bracketState);
}
