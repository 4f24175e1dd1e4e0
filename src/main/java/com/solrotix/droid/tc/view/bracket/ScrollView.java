package com.solrotix.droid.tc.view.bracket;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The vertical scroller of the live bracket tab (tc_live_bracket_tab's scroll_view).
 */
public class ScrollView extends android.widget.ScrollView {

    public ScrollView(Context context) {
        super(context);
    }

    public ScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
