/*
 * Loads typefaces from the app assets' fonts folder, keeps them in a process-wide cache keyed by
 * file name, and applies them to views. The public setCustomFont reads a font file name from a
 * styled XML attribute and hands it to a private overload. That overload fetches the typeface
 * through getFont and sets it on the view when the view matches one of the listed text widget
 * classes. Every access to the cache goes through the lock in getFont.
 */
package com.solrotix.widgets.utilities;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.inputmethodservice.ExtractEditText;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.Chronometer;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.lang.ref.SoftReference;
import java.util.Hashtable;

/**
 *
 * A font utility that loads fonts from the assets "fonts/" folder, caches them
 * and applies them to views.
 *
 * You can link this to a custom view by calling
 *      FontUtils.setCustomFont(
 *          this,
 *
 *          getContext(),
 *          attrs,
 *          R.styleable.FontableTextView,
 *
 *          R.styleable.FontableTextView_font
 *     );
 *
 * An attrs.xml line might be  <attr name="font" format="string" />
 * and
 * <declare-styleable name="FontableTextView">
 *     <attr name="font" />
 * </declare-styleable>
 *
 * The xml similar to <com.solrotix.widgets.views.FontableTextView font="Archivo_Black.otf" />
 *
 */

public class FontUtils {

    public static final String TAG = "FontUtils";

    /**
     * Soft references let the garbage collector reclaim unused typefaces when memory is low. A
     * cleared entry is simply reloaded on the next lookup.
     */
    private static final Hashtable<String, SoftReference<Typeface>> sFontCache = new Hashtable<>();

    public static Typeface getFont(Context context, String name) {
        // The whole check-then-load runs under the cache lock. A second caller asking for the same
        // name waits and then finds the cached typeface instead of loading it again.
        synchronized (sFontCache) {
            if (sFontCache.get(name) != null) {
                SoftReference<Typeface> ref = sFontCache.get(name);
                // A reference that has been cleared falls through to the reload below, which
                // replaces the stale entry.
                if (ref.get() != null) {
                    return ref.get();
                }
            }

            // The name is used as a path under "fonts/" in the assets. Any exception from loading
            // passes out of getFont; the private setCustomFont catches it.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + name);
            sFontCache.put(name, new SoftReference<>(typeface));

            return typeface;
        }
    }

    /**
     * The TypedArray is recycled right after the string is read and must not be used after that.
     * The boolean result of the inner call is discarded.
     */
    public static void setCustomFont(View view, Context context, AttributeSet attrs, int[] styleable, int index) {
        TypedArray ta = context.obtainStyledAttributes(attrs, styleable);
        String fontAsset = ta.getString(index);
        ta.recycle();

        setCustomFont(view, fontAsset);
    }

    /**
     * Returns false if the name is null or empty or if loading throws. It returns true otherwise,
     * including when the view matches none of the listed classes and is left unchanged.
     */
    private static boolean setCustomFont(View view, String assetString) {
        if (TextUtils.isEmpty(assetString)) {
            Log.e(TAG, "Asset etring empty for font on view " + view.toString());
            return false;
        }

        try {
            Typeface tf = getFont(view.getContext(), assetString);
            if (view instanceof TextView) {
                ((TextView) view).setTypeface(tf);
            } else if (view instanceof EditText) {
                ((EditText) view).setTypeface(tf);
            } else if (view instanceof Button) {
                ((Button) view).setTypeface(tf);
            } else if (view instanceof CheckedTextView) {
                ((CheckedTextView) view).setTypeface(tf);
            } else if (view instanceof Chronometer) {
                ((Chronometer) view).setTypeface(tf);
            } else if (view instanceof AutoCompleteTextView) {
                ((AutoCompleteTextView) view).setTypeface(tf);
            } else if (view instanceof CheckBox) {
                ((CheckBox) view).setTypeface(tf);
            } else if (view instanceof CompoundButton) {
                ((CompoundButton) view).setTypeface(tf);
            } else if (view instanceof ExtractEditText) {
                ((ExtractEditText) view).setTypeface(tf);
            } else if (view instanceof MultiAutoCompleteTextView) {
                ((MultiAutoCompleteTextView) view).setTypeface(tf);
            } else if (view instanceof RadioButton) {
                ((RadioButton) view).setTypeface(tf);
            } else if (view instanceof ToggleButton) {
                ((ToggleButton) view).setTypeface(tf);
            }
        } catch (Exception e) {
            // Any exception, whether from loading or from setting the typeface, is logged here and
            // turned into a false result.
            Log.e(TAG, "Could not get typeface: " + assetString);
            return false;
        }

        return true;
    }
}
