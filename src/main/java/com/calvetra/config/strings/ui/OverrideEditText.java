/*
 * An edit field that records the string resource given as its hint in the layout and, after
 * inflation, lets an injected OverrideStrings swap in an override hint when one is available.
 * Constructors capture the id, onFinishInflate injects and applies it, and setHintWithOverride
 * sends later hint changes through OverrideStrings, which is only set once onFinishInflate has
 * run.
 */
package com.calvetra.config.strings.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatEditText;

import com.calvetra.config.strings.OverrideStrings;

import javax.inject.Inject;

/**
 * Provide override functionality on the regular EditText.
 */
public class OverrideEditText extends AppCompatEditText {
    /**
     * Hint resource id from the attributes; it is left at 0 by the context-only constructor and in
     * the layout editor.
     */
    private
    @StringRes
    int hintResId;

    @Inject
    OverrideStrings strings;

    public OverrideEditText(Context context) {
        super(context);
    }

    private void inject(Context context) {
        OverrideTextViewInjectorHelper.getOverrideTextViewInjector(context).inject(this);
    }

    private void retriveHintResId(Context context, AttributeSet attrs) {
        if (isInEditMode()) return;
        hintResId = OverrideStrings.getHintResId(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        if (isInEditMode()) return;
        inject(getContext());
        strings.setHintOverrideIfAvailable(this, hintResId);
    }

    public void setHintWithOverride(@StringRes int resId) {
        strings.setHint(this, resId);
    }

    public OverrideEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        retriveHintResId(context, attrs);
    }

    public OverrideEditText(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        retriveHintResId(context, attrs);
    }
}
