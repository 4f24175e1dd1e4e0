/*
 * Wraps the matchup_preview layout: a LinearLayout root with a divider view and two sub-layouts,
 * each wrapped in its own MatchupPreviewTeamDescriptionBinding. inflate inflates the layout and
 * calls bind. bind finds the away description, the divider and the home description by ID in that
 * order and binds each description view through MatchupPreviewTeamDescriptionBinding.bind. The
 * nested bindings hold the team text views, so callers reach them as awayTeamDescription.teamPpg
 * and so on.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;

public final class MatchupPreviewBinding implements ViewBinding {
    public final MatchupPreviewTeamDescriptionBinding awayTeamDescription;
    public final View divider;
    public final MatchupPreviewTeamDescriptionBinding homeTeamDescription;
    private final LinearLayout rootView;

    private MatchupPreviewBinding(LinearLayout rootView, MatchupPreviewTeamDescriptionBinding awayTeamDescription, View divider, MatchupPreviewTeamDescriptionBinding homeTeamDescription) {
        this.rootView = rootView;
        this.awayTeamDescription = awayTeamDescription;
        this.divider = divider;
        this.homeTeamDescription = homeTeamDescription;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static MatchupPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MatchupPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.matchup_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MatchupPreviewBinding bind(View rootView) {
        int id = R.id.away_team_description;
        View awayTeamDescriptionView = rootView.findViewById(R.id.away_team_description);
        if (awayTeamDescriptionView != null) {
            // The away sub-binding is built before the divider is looked up, so a missing child
            // inside the away view throws from the nested bind, naming that child's ID, before the
            // divider or home description is checked.
            MatchupPreviewTeamDescriptionBinding bindAwayTeamDescription = MatchupPreviewTeamDescriptionBinding.bind(awayTeamDescriptionView);
            id = R.id.divider;
            View divider = rootView.findViewById(R.id.divider);
            if (divider != null) {
                id = R.id.home_team_description;
                View homeTeamDescriptionView = rootView.findViewById(R.id.home_team_description);
                if (homeTeamDescriptionView != null) {
                    // The home view is bound inline here, so its nested bind can still throw for a
                    // missing child even after all three outer IDs were found.
                    return new MatchupPreviewBinding((LinearLayout) rootView, bindAwayTeamDescription, divider, MatchupPreviewTeamDescriptionBinding.bind(homeTeamDescriptionView));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
