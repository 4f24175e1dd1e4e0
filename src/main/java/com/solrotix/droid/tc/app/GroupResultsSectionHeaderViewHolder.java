/*
 * Holds the title TextView of a group-results section header, taken from the binding's
 * groupStandingsName. GroupResultsViewHolderCustodian builds it for full-height and zero-height
 * headers, and bindViewHolder sets the section name through setGroupResultsHeaderName.
 */
package com.solrotix.droid.tc.app;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrotix.droid.bracket_bound.databinding.TcGroupResultsSectionHeaderBinding;

public class GroupResultsSectionHeaderViewHolder extends RecyclerView.ViewHolder {
    private final TextView groupResultsHeaderName;

    public GroupResultsSectionHeaderViewHolder(View itemView, TcGroupResultsSectionHeaderBinding groupResultsSectionHeaderBinding) {
        super(itemView);
        groupResultsHeaderName = groupResultsSectionHeaderBinding.groupStandingsName;
    }

    public void setGroupResultsHeaderName(String groupName) {
        this.groupResultsHeaderName.setText(groupName);
    }
}
