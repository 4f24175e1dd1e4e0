package com.solrotix.droid.tc.view.bracket;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.solrotix.droid.bracket_bound.R;

/**
 * TextView with left and right borders plus either a top or a bottom edge, chosen by isTopView.
 */
public class UserPickStatusLabel  extends TextView {

	public boolean isTopView = false;
    float borderWidth = 2f;
	
	public UserPickStatusLabel(Context context) {
		super(context);
	}
	
	public UserPickStatusLabel(Context context, AttributeSet attrs) {
		super(context, attrs);
		borderWidth *= context.getResources().getDisplayMetrics().density;		// scale the border to the screen density
	}
	
	public UserPickStatusLabel(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		setWillNotDraw(false);
		
		DisplayMetrics metrics = this.getContext().getResources().getDisplayMetrics();
		// This and the two-argument constructor scale the border, e.g. 2 becomes 6 at density 3; the
		// one-argument constructor keeps 2 pixels, and the other two skip setWillNotDraw.
		borderWidth *= metrics.density;		// scale the border to the screen density
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		// Drawn after the text so the border sits on top.
		drawBorder(canvas);
	}
	
	private void drawBorder(Canvas c){
		Paint borderPaint = new Paint();
		borderPaint.setAntiAlias(true);
		borderPaint.setStrokeWidth(borderWidth);
		borderPaint.setColor(this.getResources().getColor(R.color.tc_d6d6dd6));
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setStrokeJoin(Paint.Join.ROUND);
		
		// Strokes centre on the view edges, so about half of each line falls outside the view.
		if (VISIBLE == this.getVisibility()) {
			c.drawLine(0, 0, 0, getHeight(), borderPaint);			// left
			c.drawLine(getWidth(), 0, getWidth(), getHeight(), borderPaint);		// right
			if (isTopView) {
				c.drawLine(0, 0, getWidth(), 0, borderPaint);		// top
			} else {
				c.drawLine(0, getHeight(), getWidth(), getHeight(), borderPaint);		// bottom
			}
		}
	}
	
	
}
