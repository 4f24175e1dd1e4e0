/*
 * Draws filled rectangles under this image view's picture. Up to thirteen per-section rectangles
 * are filled with the bracket thumb fill colour, then the current thumb rectangle is filled with a
 * fixed opaque colour. super.onDraw runs last, so the image sits on top of both.
 */
package com.solrotix.droid.tc.view.bracket;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.solrotix.droid.bracket_bound.R;

public class BracketThumbView extends ImageView {

	/**
	 * setThumbRect(RectF) replaces this by reference, so a later call to the four-float overload
	 * writes into the caller's object.
	 */
	private RectF mThumbRect = new RectF();
	RectF[] mCompleteRect = new RectF[13];
	Paint paint = new Paint();

	public BracketThumbView(Context context) {
		this(context, null);
	}

	public BracketThumbView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BracketThumbView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setThumbRect(float left, float top, float right, float bottom) {
		mThumbRect.left = left;
		mThumbRect.top = top;
		mThumbRect.right = right;
		mThumbRect.bottom = bottom;
		invalidate();
	}

	public void setThumbRect(RectF newRect) {
		mThumbRect = newRect;
		invalidate();
	}

	public RectF getThumbRect() {
		return mThumbRect;
	}
	
	/**
	 * Only an empty slot is filled, so the first rectangle stored for a section stays until
	 * removeCompleteRect clears it. section must be 0 to 12. Neither method calls invalidate.
	 */
	public void setCompleteRect(RectF newRect, int section){
		if(mCompleteRect[section] == null){
			mCompleteRect[section] = newRect;
		}
	}
	
	public void removeCompleteRect(int section){
		if(mCompleteRect[section] != null){
			mCompleteRect[section] = null;
			
		}
	}
	
	public RectF getCompleteThumbRect(int section){
		return mCompleteRect[section];
	}
	
	@Override
	protected void onDraw(Canvas canvas) {

		if(mCompleteRect.length > 0){
			paint.setColor(getResources().getColor(R.color.bracket_thumb_fill));
			for(int i = 0; i < mCompleteRect.length; i++){
				if(mCompleteRect[i] != null){
					canvas.drawRect(mCompleteRect[i], paint);
				}
			}
		}
		// Applied after the section fills, so the thumb rectangle covers any section rectangle it
		// overlaps.
		paint.setARGB(255, 252, 180, 31);
		canvas.drawRect(mThumbRect, paint);
		super.onDraw(canvas);
	}

}
