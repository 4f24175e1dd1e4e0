/*
 * Shows a Group's name and member count in a directory cell and keeps the bound Group so getGroup
 * can return it. The size line prefers the group's sizeDisplay text.
 */
package com.solrotix.droid.tc.app;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrotix.droid.bracket_bound.databinding.TcGroupCellBinding;
import com.solrotix.droid.tc.data.Group;

public class GroupViewHolder extends RecyclerView.ViewHolder {
	private final TextView groupName;
	private final TextView groupSize;
	private Group group;

	public GroupViewHolder(View itemView, TcGroupCellBinding tcGroupCellBinding) {
		super(itemView);
		groupName = tcGroupCellBinding.groupName;
		groupSize = tcGroupCellBinding.groupSize;
	}

	public Group getGroup() {
		return this.group;
	}

	public void setGroup(Group group) {
		this.group = group;
		this.setGroupName(group.getName());

		// When sizeDisplay is null or empty, the text is built from size instead: size 12 gives
		// "12 Members".
		if (!TextUtils.isEmpty(group.sizeDisplay)) {
			this.setGroupSizeDisplay(group.getSizeDisplay());
		} else {
			this.setGroupSize(group.size);
		}
	}

	private void setGroupName(String groupName) {
		this.groupName.setText(groupName);
	}

	private void setGroupSize(int groupSize) {
		String size = groupSize + " Members";
		this.groupSize.setText(size);
	}

	private void setGroupSizeDisplay(String groupSizeDisplay) {
		this.groupSize.setText(groupSizeDisplay);
	}

}
