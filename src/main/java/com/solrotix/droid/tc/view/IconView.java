/*
 * A TextView that applies the typeface TypefaceManager returns for R.string.espn_font in each of
 * its four constructors, so its characters are drawn in that font and serve as icons.
 */
package com.solrotix.droid.tc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.util.TypefaceManager;

/**
 * some view made for icon/character views
 */
public class IconView extends TextView {

    private static final String TAG = "IconView";

    public IconView(Context context) {
        super(context);
        updateFont(context);
    }

    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateFont(context);
    }

    public IconView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        updateFont(context);
    }

    public IconView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        updateFont(context);
    }

    /**
     * Runs after the superclass constructor, so this typeface replaces any typeface set from XML
     * attributes.
     */
    private void updateFont(final Context context) {
        setTypeface(TypefaceManager.getTypeface(context, R.string.espn_font));
    }
}
