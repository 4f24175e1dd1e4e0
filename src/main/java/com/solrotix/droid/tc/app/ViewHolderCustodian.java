/*
 * The hooks SectionedRecyclerViewAdapter delegates to: choosing a view type from position, header
 * and empty-section flags, creating holders with the adapter's click listener, and binding each
 * item with its section name.
 */
package com.solrotix.droid.tc.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solrotix.droid.tc.data.RecyclerViewItem;

public interface ViewHolderCustodian<K extends RecyclerView.ViewHolder, V extends RecyclerViewItem> {

    int getItemViewType(int position, boolean isSectionHeader, boolean isSectionEmpty);
    K createViewHolder(ViewGroup parent, int viewType, View.OnClickListener onClickListener);
    void bindViewHolder(K holder, V item, String section);

}
