/*
 * Draws the submit-picks string from resources in white, centered on the button, using the
 * button's own text size, typeface and paint flags, and then lets Button draw its own content over
 * it.
 */
package com.solrotix.droid.tc.view.bracket;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import com.solrotix.droid.bracket_bound.R;

public class SubmitLabel extends Button {

	// attributes
	private final Paint mStrokePaint;
	private final Rect mTextBounds;

	public SubmitLabel(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mStrokePaint = new Paint();
		mTextBounds = new Rect();
		super.setGravity(Gravity.CENTER_HORIZONTAL);
	}

	public SubmitLabel(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	@Override
	public void onDraw(Canvas canvas) {

		// use superclass's text size
		final float textSize = super.getTextSize();

		String text = getResources().getString(R.string.submitpicks); // label

		setLayerType(View.LAYER_TYPE_SOFTWARE, mStrokePaint);
		mStrokePaint.setColor(Color.WHITE); // stroke color
		mStrokePaint.setTextSize(textSize);
		mStrokePaint.setFlags(super.getPaintFlags());
		mStrokePaint.setTypeface(super.getTypeface());
		mStrokePaint.setAntiAlias(true);
		mStrokePaint.setStyle(Paint.Style.FILL);
		mStrokePaint.setTextAlign(Align.CENTER);
		mStrokePaint.setLinearText(true);

		// The bounds are measured with the superclass paint, which has the same text size as
		// mStrokePaint, and only their height is used.
		super.getPaint().getTextBounds(text, 0, text.length(), mTextBounds);

		// This is the baseline y. For example, a height of 100 and a text height of 20 give 60, so
		// the glyphs span about 40 to 60 and sit vertically centered.
		int j = (int) (((super.getHeight() + mTextBounds.height()) * .5));
		// This is the horizontal midpoint; with Align.CENTER set above, drawText centers the
		// string on it.
		int i = (int) (super.getWidth() * .5);

		canvas.drawText(text, i, j, mStrokePaint);

		// This runs after the label is drawn, so the Button's own text is painted on top of it.
		super.onDraw(canvas);
	}
}
