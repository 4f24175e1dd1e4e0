/*
 * Holds the title view of a section header row in the group directory list;
 * setGroupDirectoryHeaderName fills it with the section name.
 */
package com.solrotix.droid.tc.app;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrotix.droid.bracket_bound.databinding.TcGroupDirectoryHeaderBinding;

public class GroupDirectoryHeaderViewHolder extends RecyclerView.ViewHolder {

	private final TextView groupHeaderName;

	public GroupDirectoryHeaderViewHolder(final View itemView, TcGroupDirectoryHeaderBinding directoryHeaderBinding) {
		super(itemView);
		groupHeaderName = directoryHeaderBinding.groupDirectoryHeaderName;
	}

	public void setGroupDirectoryHeaderName(final String groupDirectoryHeaderName) {
		groupHeaderName.setText(groupDirectoryHeaderName);
	}
}
