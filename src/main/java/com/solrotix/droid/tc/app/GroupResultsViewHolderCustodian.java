/*
 * Creates and binds RecyclerView holders for the sectioned group results list. getItemViewType
 * maps a position's header and empty-section flags to a type value, and createViewHolder switches
 * on that value to inflate a zero-height header, a normal section header or a results cell.
 * bindViewHolder passes the section name to headers as their title and to cells, where
 * GroupResultsCellViewHolder compares it to decide whether to show its red indicator.
 */
package com.solrotix.droid.tc.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.bracket_bound.databinding.TcGroupResultsCellBinding;
import com.solrotix.droid.bracket_bound.databinding.TcGroupResultsSectionHeaderBinding;
import com.solrotix.droid.tc.data.GroupResultEntry;
import com.solrotix.droid.tc.data.RecyclerViewItem;

import javax.annotation.Nullable;

public class GroupResultsViewHolderCustodian implements ViewHolderCustodian<RecyclerView.ViewHolder, RecyclerViewItem> {
    /**
     * View type for headers of empty sections; the other two types are layout resource ids.
     */
    private static final int EMPTY_SECTION_HEADER = 0;

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType,
                                                    View.OnClickListener onClickListener) {
        switch (viewType) {
            case EMPTY_SECTION_HEADER:
                TcGroupResultsSectionHeaderBinding emptyHeaderBinding = TcGroupResultsSectionHeaderBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
                View emptyHeader = emptyHeaderBinding.getRoot();
                ViewGroup.LayoutParams layoutParams = emptyHeader.getLayoutParams();
                // Zero height keeps the empty section's header slot but hides it.
                layoutParams.height = 0;
                emptyHeader.setLayoutParams(layoutParams);
                return new GroupResultsSectionHeaderViewHolder(emptyHeader, emptyHeaderBinding);
            case R.layout.tc_group_results_section_header:
                TcGroupResultsSectionHeaderBinding addEntryBinding = TcGroupResultsSectionHeaderBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
                LinearLayout addEntry = addEntryBinding.getRoot();
                return new GroupResultsSectionHeaderViewHolder(addEntry, addEntryBinding);

            // The cell layout id, or any unknown type, yields a results cell, and only cells get
            // the click listener.
            default:
                TcGroupResultsCellBinding groupResultsCellBinding = TcGroupResultsCellBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
                View view = groupResultsCellBinding.getRoot();
                view.setOnClickListener(onClickListener);
                return new GroupResultsCellViewHolder(view, groupResultsCellBinding);
        }
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, RecyclerViewItem recyclerViewItem, @Nullable String section) {
        // Any holder that is not a section header is cast to GroupResultsCellViewHolder and its
        // item to GroupResultEntry.
        if (holder instanceof GroupResultsSectionHeaderViewHolder) {
            ((GroupResultsSectionHeaderViewHolder) holder).setGroupResultsHeaderName(section);
        } else {
            ((GroupResultsCellViewHolder) holder).setGroupResult((GroupResultEntry) recyclerViewItem, section);
        }
    }

    @Override
    public int getItemViewType(int position, boolean isSectionHeader, boolean isSectionEmpty) {
        // The empty case is tested first because an empty header is also a header.
        if (isSectionHeader && isSectionEmpty) {
            return EMPTY_SECTION_HEADER;
        } else if (isSectionHeader) {
            return R.layout.tc_group_results_section_header;
        }
        return R.layout.tc_group_results_cell;
    }
}
