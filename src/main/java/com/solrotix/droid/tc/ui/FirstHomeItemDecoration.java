package com.solrotix.droid.tc.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts a gap above the first item of the home list, so it does not sit against the top of the list.
 */
public class FirstHomeItemDecoration extends RecyclerView.ItemDecoration {

    private static final int TOP_GAP_DP = 8;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = Math.round(TOP_GAP_DP * view.getResources().getDisplayMetrics().density);
        }
    }
}
