/*
 * WebView that, in debug builds only, logs the time from the last recorded click until the page
 * content first grows past a height threshold.
 */
package com.solrotix.everscroll.web;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.WebView;

import com.solrotix.everscroll.EverscrollManager;

public class CustomWebview extends WebView {

    private boolean isPageVisible = false ;
    private static final String TAG = "CustomWebview";

    public CustomWebview(Context context) {
        super(context);
        resetPageVisibility();
    }

    public CustomWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        resetPageVisibility();
    }

    public CustomWebview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        resetPageVisibility();

    }

    public void resetPageVisibility() {
        // Clearing the flag lets the next content growth past the threshold log again.
        isPageVisible = false ;
    }
    @Override
    protected void onDraw(Canvas canvas) {
        if(EverscrollManager.getInstance().getDataProvider().isDebugBuild()) {
            // Falling below 605 after being marked visible resets the flag, so a reload that grows
            // past 812 again is timed anew.
            if (isPageVisible && getContentHeight() < 605) {
                this.isPageVisible = false;
            }
            // Requires a nonzero click time, so nothing is logged unless a click was recorded.
            if (getContentHeight() > 812 && !isPageVisible && WebPreloadManager.getInstance().getClickTime() != 0) {
                isPageVisible = true;
                WebPreloadManager.getInstance().printGamesLog("onPageVisible: ", (System.currentTimeMillis() - WebPreloadManager.getInstance().getClickTime()));
                Log.i("NimbleDroidV1", "Scenario.end GamePageVisible");
            }
        }
        super.onDraw(canvas);
    }
}
