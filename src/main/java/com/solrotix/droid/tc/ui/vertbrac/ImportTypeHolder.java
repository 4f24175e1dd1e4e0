/*
 * Caches the title, description and champion logo views of one import row, and defines ImportType,
 * the immutable data each row is bound from. description and teamChampLogo are null when the
 * inflated layout lacks those ids, which ImportBracketAdapter checks before use.
 */
package com.solrotix.droid.tc.ui.vertbrac;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.data.Picks;
import com.solrotix.widgets.CombinerNetworkImageView;

public class ImportTypeHolder extends RecyclerView.ViewHolder {
    final View container;
    final TextView description;
    final TextView title;
    final CombinerNetworkImageView teamChampLogo;

    public ImportTypeHolder(View itemView) {
        super(itemView);
        this.container = itemView;
        this.title = (TextView) itemView.findViewById(R.id.import_title);
        this.description = (TextView) itemView.findViewById(R.id.import_desc);
        this.teamChampLogo = (CombinerNetworkImageView) itemView.findViewById(R.id.champ_team_logo);
    }

    /**
     * type chooses the row layout, and teamId selects the logo, with the adapter's play-in value
     * -1 meaning no specific team.
     */
    public static class ImportType {
        final String description;
        final int entryId;
        final boolean isDisabled;
        final BracketImportActivity.SelectionType type;
        final String name;
        final Picks picks;
        final int teamId;

        public ImportType(BracketImportActivity.SelectionType type, String name, String description, int teamId, int entryId, boolean isDisabled, Picks picks) {
            this.name = name;
            this.description = description;
            this.type = type;
            this.teamId = teamId;
            this.entryId = entryId;
            this.isDisabled = isDisabled;
            this.picks = picks;
        }
    }
}
