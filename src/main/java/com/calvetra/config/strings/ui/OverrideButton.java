/*
 * A button that, when inflated from a layout, remembers the string resource named by its text
 * attribute and, once inflation finishes, asks an injected OverrideStrings to replace that text
 * with an override if one exists. The constructors read the resource id, onFinishInflate injects
 * OverrideStrings through the helper and applies it, and setTextWithOverride later routes text
 * changes through the same object.
 */
package com.calvetra.config.strings.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatButton;

import com.calvetra.config.strings.OverrideStrings;

import javax.inject.Inject;

/**
 * Provide override functionality on the regular Button.
 */
public class OverrideButton extends AppCompatButton {
    /**
     * Resource id read from the layout attributes; it stays 0 when built with the context-only
     * constructor or in the layout editor.
     */
    private
    @StringRes
    int textResId;

    @Inject
    OverrideStrings strings;

    public OverrideButton(Context context) {
        super(context);
    }

    private void inject(Context context) {
        OverrideTextViewInjectorHelper.getOverrideTextViewInjector(context).inject(this);
    }

    private void retrieveTextResId(Context context, AttributeSet attrs) {
        if (isInEditMode()) return;
        textResId = OverrideStrings.getTextResId(context, attrs);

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

    public OverrideButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        retrieveTextResId(context, attrs);
    }

    public OverrideButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        retrieveTextResId(context, attrs);
    }
}
