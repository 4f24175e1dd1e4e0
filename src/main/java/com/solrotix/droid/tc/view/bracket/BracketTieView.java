/*
 * Draws a points legend while the guess bracket is shown: a "Winner" label, two white boxes, a
 * "Loser" label, and the active entry's winner and loser pick points inside the boxes. The view
 * listens for property changes and redraws when Settings reports "showGuessBracket". onDraw reads
 * that flag from the view's context, which must be a BracketContext.
 */
package com.solrotix.droid.tc.view.bracket;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.data.Entry;
import com.solrotix.droid.tc.data.Settings;
import com.solrotix.widgets.utilities.FontUtils;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class BracketTieView extends View implements PropertyChangeListener {

	private float mScale;
	private Typeface mRegTypeface;
	private Typeface mMediumTypeface;

	public BracketTieView(Context context) {
		this(context, null);
	}

	public BracketTieView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BracketTieView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setWillNotDraw(false);

		// Every onDraw coordinate is a dp value multiplied by this density, so the legend keeps
		// its physical size across screens.
		mScale = context.getResources().getDisplayMetrics().density;
		mMediumTypeface = FontUtils.getFont(context, "BentonSans-Medium.ttf");
		mRegTypeface = FontUtils.getFont(context, "BentonSans-Regular.ttf");
	}

	/**
	 * Events from other sources or with other property names are ignored. Only the Settings toggle
	 * forces a redraw.
	 */
	public void propertyChange(PropertyChangeEvent event) {
		String propertyName = event.getPropertyName();
		if ((event.getSource() instanceof Settings) && "showGuessBracket".equals(propertyName) ) {
			this.invalidate();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {

		// Returning here keeps the layout editor from reaching the BracketContext cast and the
		// Controller lookup below.
		if(isInEditMode()) {
			return;
		}
		
		if (((BracketContext) getContext()).showGuessBracket()) {

			Controller controller = Controller.getInstance();

			// Style
			Paint style = new Paint();
			style.setAntiAlias(true);
			style.setTextAlign(Paint.Align.RIGHT);
			style.setTypeface(mMediumTypeface);
			style.setARGB(0xFF,0xFF,0xFF,0xFF);
			style.setTextSize(11*mScale);
			// Right-aligned, so the label ends at 92 dp, just left of the winner box at 96 dp.
			canvas.drawText("Winner", 92*mScale, 12*mScale, style);
			
			Paint boxStyle = new Paint();
			boxStyle.setARGB(0xFF,0xFF,0xFF,0xFF);
			canvas.drawRect(96*mScale, 0, 120*mScale, 16*mScale, boxStyle);
			canvas.drawRect(140*mScale, 0, 164*mScale, 16*mScale, boxStyle);
			
			style.setTextAlign(Paint.Align.LEFT);
			canvas.drawText("Loser", 168*mScale, 12*mScale, style);
			
			// The text is switched to black, smaller and regular weight so the numbers can sit
			// inside the white boxes.
			style.setARGB(0xFF,0x00,0x00,0x00);
			style.setTextSize(9*mScale);
			style.setTypeface(mRegTypeface);
			style.setTextAlign(Paint.Align.CENTER);
			Entry activeEntry = controller.getActiveEntry();
			
			if ((activeEntry != null) && (activeEntry.getPicks() != null)) {
				// The numbers are centred at 108 and 152 dp, the midpoints of the 96–120 and
				// 140–164 dp boxes. Nothing is written when there is no active entry or it has no
				// picks.
				canvas.drawText(Integer.toString(activeEntry.getPicks().getWinnerPoints()),108*mScale, 12*mScale, style);
				canvas.drawText(Integer.toString(activeEntry.getPicks().getLoserPoints()),152*mScale, 12*mScale, style);
			}
		}
	}
}
