/*
 * Finds the activity's toolbar on construction. In init, it copies the activity title into a
 * SpannableString whose full length carries a TypefaceSpan loaded from a font asset.
 */
package com.solrotix.droid.tc.ui;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;

import androidx.appcompat.widget.Toolbar;

import com.evtetec.ads.R;
import com.solrotix.droid.tc.util.TypefaceSpan;

/**
 * Looks up an activity's toolbar and prepares a styled title.
 */
public class ToolbarHelper {

    private Activity mContext = null;
    private Toolbar mToolbar = null;
    private SpannableString mSpannableString;
    private CharSequence mTitle;

    public ToolbarHelper(final Activity activity) {
        super();

        mToolbar = (Toolbar) activity.findViewById(R.id.toolbar);
    }

    public void init(final Activity activity) {

        mContext = activity;
        mTitle = activity.getTitle();
        // If building the span throws, init still returns normally. mSpannableString is then left
        // unassigned or holds the title without the span.
        try {
            mSpannableString = new SpannableString(mTitle);
            TypefaceSpan typeSpan = new TypefaceSpan(activity, "BentonSans-Regular.ttf");
            mSpannableString.setSpan(typeSpan, 0, mSpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
        }
    }
}
