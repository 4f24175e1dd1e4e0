package com.solrotix.droid.tc.util;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Draws the text it spans in a font from assets/fonts (loaded once per span,
 * from assets).
 */
public class TypefaceSpan extends MetricAffectingSpan {

    private final Typeface mTypeface;

    public TypefaceSpan(Context context, String typefaceName) {
        Typeface typeface;
        try {
            typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "fonts/" + typefaceName);
        } catch (RuntimeException e) {
            typeface = Typeface.DEFAULT;
        }
        mTypeface = typeface;
    }

    @Override
    public void updateMeasureState(TextPaint p) {
        apply(p);
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        apply(tp);
    }

    private void apply(Paint paint) {
        paint.setTypeface(mTypeface);
        paint.setFlags(paint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }
}
