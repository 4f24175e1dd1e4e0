/*
 * Wraps the section header shown above group results rows, holding its root LinearLayout, four
 * text views and a Space. bind checks the five ids in a fixed order and throws naming the first
 * missing one. Its ids match the row binding's, so both layouts can use the same id names for
 * their columns.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.widgets.fontable.EspnFontableTextView;

public final class TcGroupResultsSectionHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EspnFontableTextView groupStandingsMaxScore;

    @NonNull
    public final EspnFontableTextView groupStandingsName;

    @NonNull
    public final EspnFontableTextView groupStandingsPts;

    @NonNull
    public final EspnFontableTextView groupStandingsRank;

    @NonNull
    public final Space space1;

    private TcGroupResultsSectionHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull EspnFontableTextView groupStandingsMaxScore,
            @NonNull EspnFontableTextView groupStandingsName,
            @NonNull EspnFontableTextView groupStandingsPts,
            @NonNull EspnFontableTextView groupStandingsRank, @NonNull Space space1) {
        this.rootView = rootView;
        this.groupStandingsMaxScore = groupStandingsMaxScore;
        this.groupStandingsName = groupStandingsName;
        this.groupStandingsPts = groupStandingsPts;
        this.groupStandingsRank = groupStandingsRank;
        this.space1 = space1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TcGroupResultsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TcGroupResultsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent only for layout params and attaches by hand below. If
        // attachToParent is true and parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.tc_group_results_section_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TcGroupResultsSectionHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // These ids are the same R.id ints the row binding uses. findViewById here only
            // searches this header's own tree, so there is no clash.
            id = R.id.group_standings_max_score;
            EspnFontableTextView groupStandingsMaxScore = rootView.findViewById(id);
            if (groupStandingsMaxScore == null) {
                break missingId;
            }

            id = R.id.group_standings_name;
            EspnFontableTextView groupStandingsName = rootView.findViewById(id);
            if (groupStandingsName == null) {
                break missingId;
            }

            id = R.id.group_standings_pts;
            EspnFontableTextView groupStandingsPts = rootView.findViewById(id);
            if (groupStandingsPts == null) {
                break missingId;
            }

            id = R.id.group_standings_rank;
            EspnFontableTextView groupStandingsRank = rootView.findViewById(id);
            if (groupStandingsRank == null) {
                break missingId;
            }

            // Space is checked like the others; a missing spacer fails the whole bind.
            id = R.id.space1;
            Space space1 = rootView.findViewById(id);
            if (space1 == null) {
                break missingId;
            }

            // Four arguments share one text view type, so their order must match the constructor's
            // parameters exactly. A root that is not a LinearLayout throws ClassCastException at
            // the cast.
            return new TcGroupResultsSectionHeaderBinding((LinearLayout) rootView,
                    groupStandingsMaxScore, groupStandingsName, groupStandingsPts,
                    groupStandingsRank, space1);
        }
        // id here is the one whose lookup returned null, turned into a readable name for the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
