/*
 * A text view that keeps the string resource named by its layout text attribute and, once
 * inflated, has an injected OverrideStrings apply any override for it. Constructors read the id,
 * onFinishInflate performs injection and the override, and setTextWithOverride and append resolve
 * later resource ids through the same OverrideStrings.
 */
package com.calvetra.config.strings.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;

import com.calvetra.config.strings.OverrideStrings;

import javax.inject.Inject;

/**
 * Overriding the most basic text view.
 */
public class OverrideTextView extends AppCompatTextView {
    private
    @StringRes
    int textResId;

    @Inject
    OverrideStrings strings;

    public OverrideTextView(Context context) {
        super(context);
    }

    private void inject(Context context) {
        OverrideTextViewInjectorHelper.getOverrideTextViewInjector(context).inject(this);
    }

    private void retrieveTextResId(Context context, AttributeSet attrs) {
        if (isInEditMode()) return;
        textResId = OverrideStrings.getTextResId(context, attrs);
    }

    /**
     * Appends the string that OverrideStrings returns for resId rather than the plain resource
     * text, so strings must already have been injected by onFinishInflate.
     */
    public void append(@StringRes final int resId) {
        super.append(strings.getString(resId));
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        if (isInEditMode()) return;
        inject(getContext());
        strings.setTextOverrideIfAvailable(this, textResId);
    }

    public void setTextWithOverride(@StringRes int resId) {
        strings.setText(this, resId);
    }

    public OverrideTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        retrieveTextResId(context, attrs);
    }

    public OverrideTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        retrieveTextResId(context, attrs);
    }
}
