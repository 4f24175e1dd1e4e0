/*
 * A ViewGroup that lays out nine round labels in a horizontal row. They use five round names
 * mirrored around the centre: labels 0 and 8 show the first name, 1 and 7 the second, and so on to
 * label 4, which shows the fifth. The default names are replaced by the controller's bracket
 * rounds when that list is not null. setViewDimension fixes the measured width, and the layout
 * sizes every label from the screen width.
 */
package com.solrotix.droid.tc.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.util.Utils;

public class RoundView extends ViewGroup{
	TextView mTextView[] = new TextView[9];
	int screenWidth = 0;
	int screenheight = 0;
	int viewH = 0;
	int viewW = 0;	
	float font = 0.0F;
	
    public RoundView(Context context) {
        this(context, null);
    }
    public RoundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public RoundView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        screenWidth = Utils.getScreenWidth(getContext());
        screenheight = Utils.getScreenHeight(getContext());
        String [] rounds = new String[]{"2ND ROUND", "3RD ROUND", "SWEET 16", "ELITE 8", "CHAMPIONSHIP"};
        if(Controller.getInstance().getData().getBracketRounds()!=null){
        		// Only indexes 0 to 4 of the resulting array are read in the loop below.
        		rounds = Controller.getInstance().getData().getBracketRounds().toArray(new String[5]);
        }
        
        
        for(int i=0; i<mTextView.length; i++){
        	
        	mTextView[i] = new TextView(getContext());
        	mTextView[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.postlock_bracket_division_font));
        	mTextView[i].setTextColor(Color.BLACK);
        	mTextView[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.draw_roundview));
        	
        	switch(i){
        	case 0:
        	case 8:
        		mTextView[i].setText(rounds[0]);
        		break;
        	case 1:
        	case 7:
        		mTextView[i].setText(rounds[1]);        		
        		break;
        	case 2:
        	case 6:
        		mTextView[i].setText(rounds[2]);
        		break;
        	case 3:
        	case 5:
        		mTextView[i].setText(rounds[3]);
        		break;
        	case 4:
        		mTextView[i].setText(rounds[4]);
        		break;
        	}
        	
        	addView(mTextView[i]);
        }
        
    }

    public void setViewDimension(int height, int width){
    	
    	viewH = height;
    	viewW = width;
    	
    	invalidate();
    }
    
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// A width stored through setViewDimension overrides the parent's measure spec; until then
		// the ViewGroup measures normally.
		if(viewW != 0){
			setMeasuredDimension(viewW, heightMeasureSpec);
		}else{
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
		
	}    
	
    /**
     * Each label is 60% of the screen width wide, laid edge to edge after a left offset of 10%,
     * and fills the view's height. With a screen 1000 pixels wide, label 0 spans 100 to 700, label
     * 1 spans 700 to 1300, and label 8 ends at 5500.
     */
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

		int offset = 0;
		int width = 0;
		int leftOffset = (int)(screenWidth*0.1f);
		
		int width1 = (int)(screenWidth*0.6f);
		int top=0, left=0, bottom=getHeight(), right=0;
		
		for(int i=0; i<mTextView.length; i++){
			left = offset+leftOffset;
			width += width1;
			right = width+leftOffset;
			
			layoutView( mTextView[i], left, top, right, bottom);
			offset = width;			
		}		
    }

    /**
     * Children that are null are skipped rather than laid out.
     */
    private void layoutView(View v, int left, int top, int right, int bottom) {
        if (v != null) {
            v.layout(left, top, right, bottom);
        }

    }	
	
}
