package com.solrotix.droid.tc.ui.vertbrac;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView of one bracket round that tells its listener (with the round it shows) when it
 * scrolls, so the neighbouring round's scroll view can follow it.
 */
public class ObservableVerticalScrollView extends ScrollView {

    private ScrollViewListener mScrollViewListener;
    private BracketState mBracketState;

    public ObservableVerticalScrollView(Context context) {
        super(context);
    }

    public ObservableVerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableVerticalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener, BracketState bracketState) {
        mScrollViewListener = scrollViewListener;
        mBracketState = bracketState;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (mScrollViewListener != null) {
            mScrollViewListener.onScrollChanged(this, x, y, oldX, oldY, mBracketState);
        }
    }
}
