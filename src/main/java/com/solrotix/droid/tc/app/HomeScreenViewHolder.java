/*
 * Base view holder for home list rows, typed by the item it binds; the adapter calls bindData for
 * each position, and the ViewType is fixed at construction.
 */
package com.solrotix.droid.tc.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solrotix.droid.tc.data.RecyclerViewItem;

public abstract class HomeScreenViewHolder<I extends RecyclerViewItem> extends RecyclerView.ViewHolder {

    abstract void bindData(final I item);

    public enum ViewType {
      PROMO_CARD, ENTRY, FIRST_ENTRY, MORE_ENTRIES
    }

    private final ViewType mViewType;

    HomeScreenViewHolder(final View v, final ViewType viewType) {
        super(v);

        mViewType = viewType;
    }

    ViewType getViewType() {
        return mViewType;
    }
}
