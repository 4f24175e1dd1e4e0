/*
 * Home screen list holder for entries: it registers with the ENTRY view type and, on bind,
 * refreshes its HomeEntryCell from the Controller singleton and the given entry.
 */
package com.solrotix.droid.tc.app;

import android.view.View;

import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.data.Entry;
import com.solrotix.droid.tc.view.HomeEntryCell;

class EntryViewHolder extends HomeScreenViewHolder<Entry> {
	EntryViewHolder(View v) {
		super(v, ViewType.ENTRY);
	}

	@Override
	void bindData(Entry entry) {
		// The item view must be a HomeEntryCell, or this cast throws ClassCastException.
		HomeEntryCell homeEntryCell = (HomeEntryCell) itemView;
		homeEntryCell.update(Controller.getInstance(), entry);
	}
}
