/*
 * An item that reports which view type a list adapter should use for it.
 */
package com.solrotix.droid.tc.data;

public interface RecyclerViewItem {
    int getItemViewType();
}
