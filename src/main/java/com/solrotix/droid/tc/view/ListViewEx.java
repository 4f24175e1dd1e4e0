/*
 * A ListView that, on construction, looks up setOverscrollFooter and setOverscrollHeader by
 * reflection and calls each with null. Any exception from a lookup or call is swallowed, so
 * construction always continues.
 */
package com.solrotix.droid.tc.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ListView;

import java.lang.reflect.Method;

public class ListViewEx extends ListView {
    public ListViewEx(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        try {
            Method setOverscrollFooter = ListViewEx.class.getMethod("setOverscrollFooter", Drawable.class);
            setOverscrollFooter.invoke(this, (Drawable)null);
        } catch (Exception e) {}

        try {
            Method setOverscrollHeader = ListViewEx.class.getMethod("setOverscrollHeader", Drawable.class);
            setOverscrollHeader.invoke(this, (Drawable) null);
        } catch (Exception e) {}

    }
    /**
     * Passes the platform list view style as the default attribute.
     */
    public ListViewEx(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

}
