package com.solrotix.adsdk;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Grows or shrinks a view's layout size from what it is when the animation starts to the given width and height.
 */
class ResizeAnimation extends Animation {
    private final View mView;
    private final int mToWidth;
    private final int mToHeight;
    private int mFromWidth;
    private int mFromHeight;

    ResizeAnimation(View view, int toWidth, int toHeight) {
        mView = view;
        mToWidth = toWidth;
        mToHeight = toHeight;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        mFromWidth = mView.getWidth();
        mFromHeight = mView.getHeight();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        ViewGroup.LayoutParams params = mView.getLayoutParams();
        params.width = (int) (mFromWidth + (mToWidth - mFromWidth) * interpolatedTime);
        params.height = (int) (mFromHeight + (mToHeight - mFromHeight) * interpolatedTime);
        mView.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
