/*
 * Creates and binds RecyclerView holders for the sectioned group directory list. getItemViewType
 * turns a position's header and empty-section flags into one of three type values,
 * createViewHolder turns that value back into a view, and bindViewHolder fills a header with the
 * section name or a cell with its Group. An empty section's header is still created, but at zero
 * height, so it takes up no space.
 */
package com.solrotix.droid.tc.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.bracket_bound.databinding.TcGroupCellBinding;
import com.solrotix.droid.bracket_bound.databinding.TcGroupDirectoryHeaderBinding;
import com.solrotix.droid.tc.data.Group;
import com.solrotix.droid.tc.data.RecyclerViewItem;

public class GroupDirectoryViewHolderCustodian implements ViewHolderCustodian<RecyclerView.ViewHolder, RecyclerViewItem> {
	/**
	 * View type for headers of empty sections; the other two types are layout resource ids.
	 */
	private static final int EMPTY_SECTION_HEADER = 0;

	@Override
	public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType,
			View.OnClickListener onClickListener) {

		if (viewType == EMPTY_SECTION_HEADER) {
			TcGroupDirectoryHeaderBinding sectionHeaderBinding =
					TcGroupDirectoryHeaderBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
			View view = sectionHeaderBinding.getRoot();
			ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
			// Zero height collapses the header so an empty section shows nothing.
			layoutParams.height = 0;
			view.setLayoutParams(layoutParams);
			return new GroupDirectoryHeaderViewHolder(view, sectionHeaderBinding);
		} else if (viewType == R.layout.tc_group_directory_header) {
			TcGroupDirectoryHeaderBinding sectionHeaderBinding =
					TcGroupDirectoryHeaderBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
			LinearLayout progressBar = sectionHeaderBinding.getRoot();
			return new GroupDirectoryHeaderViewHolder(progressBar, sectionHeaderBinding);
		}
		// Any other type becomes a group cell, and only cells receive the click listener.
		TcGroupCellBinding groupCellBinding = TcGroupCellBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
		View groupCell = groupCellBinding.getRoot();
		groupCell.setOnClickListener(onClickListener);
		return new GroupViewHolder(groupCell,groupCellBinding);
	}

	@Override
	public void bindViewHolder(RecyclerView.ViewHolder holder, RecyclerViewItem recyclerViewItem, String section) {
		// Dispatches on holder class: any holder that is not a header is cast to GroupViewHolder
		// and its item to Group, so non-header items must be Groups.
		if (holder instanceof GroupDirectoryHeaderViewHolder) {
			((GroupDirectoryHeaderViewHolder) holder).setGroupDirectoryHeaderName(section);
		} else {
			((GroupViewHolder) holder).setGroup((Group) recyclerViewItem);
		}
	}

	@Override
	public int getItemViewType(int position, boolean isSectionHeader, boolean isSectionEmpty) {
		// The empty case is tested first because an empty header is also a header.
		if (isSectionHeader && isSectionEmpty) {
			return EMPTY_SECTION_HEADER;
		} else if (isSectionHeader) {
			return R.layout.tc_group_directory_header;
		}
		return R.layout.tc_group_cell;
	}
}
