package com.solrotix.droid.tc.control;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * This class extends RecyclerView.ViewHolder to provide an additional piece of
 * information, a ViewType, which is used by our implementation of
 * RecyclerView.Adapter.
 * 
 */
public class LeaderItem extends RecyclerView.ViewHolder {

    /**
     * These are the row kinds the adapter tells apart; each holder's kind is fixed when it is
     * constructed.
     */
    public enum ViewType {
        TABLE_HEADER, ENTRY_ROW, PRE_LOCK_HEADER, EMPTY_ENTRY_ROW;
    }

    private final ViewType mViewType;


    public LeaderItem(View v, ViewType viewType) {
        super(v);

        mViewType = viewType;
    }

    public ViewType getViewType() {
        return mViewType;
    }
}
