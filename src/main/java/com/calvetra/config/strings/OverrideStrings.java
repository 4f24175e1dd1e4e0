package com.calvetra.config.strings;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

/**
 * Strings that a downloaded configuration may override. A string resource is overridden by the
 * entry whose key is the resource's entry name ("R.string.buy_button" by "buy_button"); without
 * an override the resource itself is used.
 */
public abstract class OverrideStrings {

    private static final String ANDROID_NAMESPACE = "http://schemas.android.com/apk/res/android";

    @Nullable
    protected final Context context;

    @Nullable
    protected final Resources resources;

    protected OverrideStrings(@Nullable Context context, @Nullable Resources resources) {
        this.context = context;
        this.resources = resources != null || context == null ? resources : context.getResources();
    }

    /**
     * The override for {@code key}, or null when there is none.
     */
    @Nullable
    public abstract String getString(String key);

    /**
     * Adds the translations of a configuration to the overrides.
     */
    public abstract void add(LanguageStrings translations);

    /**
     * The override for the resource if there is one, else the resource's own text.
     */
    public String getString(@StringRes int resId) {
        String override = getOverride(resId);
        if (override != null) {
            return override;
        }
        return resources != null ? resources.getString(resId) : null;
    }

    public void setText(TextView view, @StringRes int resId) {
        view.setText(getString(resId));
    }

    public void setHint(TextView view, @StringRes int resId) {
        view.setHint(getString(resId));
    }

    /**
     * Replaces the text only when the resource has an override; otherwise the view keeps the text
     * it was inflated with.
     */
    public void setTextOverrideIfAvailable(TextView view, @StringRes int resId) {
        String override = getOverride(resId);
        if (override != null) {
            view.setText(override);
        }
    }

    public void setHintOverrideIfAvailable(TextView view, @StringRes int resId) {
        String override = getOverride(resId);
        if (override != null) {
            view.setHint(override);
        }
    }

    /**
     * The non-empty override for a resource id, or null; id 0 (no resource) has none.
     */
    @Nullable
    private String getOverride(@StringRes int resId) {
        if (resId == 0 || resources == null) {
            return null;
        }
        String key;
        try {
            key = resources.getResourceEntryName(resId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
        String override = getString(key);
        return TextUtils.isEmpty(override) ? null : override;
    }

    /**
     * The string resource named by the android:text attribute of a layout, or 0.
     */
    @StringRes
    public static int getTextResId(Context context, AttributeSet attrs) {
        return getResId(attrs, "text");
    }

    /**
     * The string resource named by the android:hint attribute of a layout, or 0.
     */
    @StringRes
    public static int getHintResId(Context context, AttributeSet attrs) {
        return getResId(attrs, "hint");
    }

    private static int getResId(AttributeSet attrs, String attribute) {
        return attrs == null ? 0 : attrs.getAttributeResourceValue(ANDROID_NAMESPACE, attribute, 0);
    }
}
