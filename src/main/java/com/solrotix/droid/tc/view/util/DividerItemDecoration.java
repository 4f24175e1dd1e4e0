/*
 * Draws a divider below each visible RecyclerView row, painting it over the rows after they are
 * drawn; the drawable is loaded once in the constructor and reused for every row.
 */
package com.solrotix.droid.tc.view.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotix.droid.bracket_bound.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;

    public DividerItemDecoration(Context context) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.divider_groups_bottom);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only the right edge comes from this value: left is overwritten inside the loop with a
        // fixed dimension, so each divider runs from that margin to the parent's inner right edge.
        int left = parent.getWidth() - parent.getPaddingRight();
        int right = left;

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider starts just past the child's bottom margin and is as tall as the
            // drawable's intrinsic height; e.g. bottom 200, margin 8, intrinsic 2 gives top 208,
            // bottom 210.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            left = parent.getContext().getResources().getDimensionPixelSize(R.dimen.points_separator_margin);

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

}
