/*
 * Home-screen list item that carries only a view type and reports that type's ordinal as its item
 * view type.
 */
package com.solrotix.droid.tc.data;

import com.solrotix.droid.tc.app.HomeScreenViewHolder;

public class EntryState implements RecyclerViewItem {

    private final HomeScreenViewHolder.ViewType type;

    public EntryState(HomeScreenViewHolder.ViewType type) {
        this.type = type;
    }
    
    @Override
    public int getItemViewType() {
        return type.ordinal();
    }
}
