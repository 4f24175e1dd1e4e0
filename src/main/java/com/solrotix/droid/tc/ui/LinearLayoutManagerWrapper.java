package com.solrotix.droid.tc.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical LinearLayoutManager that survives RecyclerView's "Inconsistency detected" error when
 * the adapter's data changes during a layout pass: the pass is dropped and the next one lays out.
 */
public class LinearLayoutManagerWrapper extends LinearLayoutManager {

    public LinearLayoutManagerWrapper(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // the adapter changed under the layout; the next layout pass uses the new data
        }
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
