/*
 * Draws a TextView's text turned by a quarter turn either way or by a half turn, chosen by an XML
 * attribute. For sideways baselines it measures with the width and height specs swapped, then
 * swaps the result, so the text lays out along the view's height. onDraw rotates the canvas about
 * the centre and draws the text layout directly.
 */
package com.solrotix.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.solrotix.sharedcomponents.R;

public class VerticalTextView extends TextView {

    /**
     * The attribute's integer value indexes this declaration order, so reordering the constants
     * changes what existing XML means.
     */
    public enum Baseline {
        BOTTOM,
        LEFT,
        TOP,
        RIGHT
    }

    private Baseline mBaseline = Baseline.BOTTOM;

    public VerticalTextView(Context context) {
        super(context);
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttributes(context, attrs);
    }

    public VerticalTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getAttributes(context, attrs);
    }

    /**
     * A view built with the one-argument constructor skips this and keeps BOTTOM.
     */
    private void getAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.com_solrotix_widgets_VerticalTextView, 0, 0);
        mBaseline = Baseline.values()[a.getInt(R.styleable.com_solrotix_widgets_VerticalTextView_label_baseline, 0)];
        a.recycle();
    }

    /**
     * For LEFT and RIGHT the text is measured as if the view were lying on its side, then the
     * width and height are exchanged; for example, a 200×40 text result becomes 40×200.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        switch (mBaseline) {
            case LEFT:
            case RIGHT:
                super.onMeasure(heightMeasureSpec, widthMeasureSpec);
                setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
                break;
            default:
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
                break;
        }
    }

    /**
     * Draws the layout itself after rotating the canvas; BOTTOM applies no transform, so the text
     * is drawn unturned.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        // Copied into the paint because the layout is drawn directly below, rather than through
        // the TextView's own drawing.
        textPaint.drawableState = getDrawableState();

        canvas.save();

        switch (mBaseline) {
            case LEFT:
                // A 90° or 270° turn about the centre, then a shift by half the total bottom
                // padding, places the text within the view's swapped bounds.
                canvas.rotate(90, (float) getMeasuredWidth() / 2, (float) getMeasuredHeight() / 2);
                try {
                    canvas.translate(
                            -((float) getTotalPaddingBottom() / 2),
                            (float) getTotalPaddingBottom() / 2
                    );
                } catch (Exception e) {
                    // Ignored
                }
                break;
            case RIGHT:
                canvas.rotate(270, (float) getMeasuredWidth() / 2, (float) getMeasuredHeight() / 2);
                try {
                    canvas.translate(
                            -((float) getTotalPaddingBottom() / 2),
                            (float) getTotalPaddingBottom() / 2
                    );
                } catch (Exception e) {
                    // Ignored
                }
                break;
            case TOP:
                canvas.rotate(180, getWidth() / 2, getHeight() / 2);
                break;
        }
        Layout layout = getLayout();

        if (layout != null) {
            layout.draw(canvas);
            canvas.restore();
        }
    }
}
