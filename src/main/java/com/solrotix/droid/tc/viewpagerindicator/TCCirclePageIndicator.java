package com.solrotix.droid.tc.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The page indicator of the featured carousel (tc_featured_carousel_section's now_item_indicator).
 */
public class TCCirclePageIndicator extends View {

    public TCCirclePageIndicator(Context context) {
        super(context);
    }

    public TCCirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
