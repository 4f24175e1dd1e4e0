/*
 * Wraps one row of the group results list, holding the root FrameLayout and ten child views for
 * the row's text, image and markers. bind checks nine children by id in a fixed order and throws
 * naming the first missing one. clickArea is not looked up at all, because it is the root itself.
 * The group_standings ids are shared with the section header binding, and each binding searches
 * only within its own root.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.widgets.CombinerNetworkImageView;
import com.solrotix.widgets.fontable.EspnFontableTextView;

public final class TcGroupResultsCellBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView, since bind takes it from the root rather than by lookup, so a
     * listener set on it applies to the whole row.
     */
    @NonNull
    public final FrameLayout clickArea;

    @NonNull
    public final LinearLayout groupNameLayout;

    @NonNull
    public final EspnFontableTextView groupStandingsMaxScore;

    @NonNull
    public final EspnFontableTextView groupStandingsName;

    @NonNull
    public final EspnFontableTextView groupStandingsPts;

    @NonNull
    public final EspnFontableTextView groupStandingsRank;

    @NonNull
    public final EspnFontableTextView groupStandingsUser;

    @NonNull
    public final CombinerNetworkImageView image;

    /**
     * Typed as plain View, so the layout may use any view class under this id without breaking
     * bind.
     */
    @NonNull
    public final View redIndicator;

    @NonNull
    public final Space space1;

    private TcGroupResultsCellBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout clickArea, @NonNull LinearLayout groupNameLayout,
            @NonNull EspnFontableTextView groupStandingsMaxScore,
            @NonNull EspnFontableTextView groupStandingsName,
            @NonNull EspnFontableTextView groupStandingsPts,
            @NonNull EspnFontableTextView groupStandingsRank,
            @NonNull EspnFontableTextView groupStandingsUser,
            @NonNull CombinerNetworkImageView image, @NonNull View redIndicator,
            @NonNull Space space1) {
        this.rootView = rootView;
        this.clickArea = clickArea;
        this.groupNameLayout = groupNameLayout;
        this.groupStandingsMaxScore = groupStandingsMaxScore;
        this.groupStandingsName = groupStandingsName;
        this.groupStandingsPts = groupStandingsPts;
        this.groupStandingsRank = groupStandingsRank;
        this.groupStandingsUser = groupStandingsUser;
        this.image = image;
        this.redIndicator = redIndicator;
        this.space1 = space1;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TcGroupResultsCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TcGroupResultsCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent only for layout params; attaching is left to the branch
        // below. If attachToParent is true and parent is null, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.tc_group_results_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TcGroupResultsCellBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // There is no null check here because the root is always present. A root that is not a
            // FrameLayout throws ClassCastException before any child is checked.
            FrameLayout clickArea = (FrameLayout) rootView;

            id = R.id.group_name_layout;
            LinearLayout groupNameLayout = rootView.findViewById(id);
            if (groupNameLayout == null) {
                break missingId;
            }

            // R.id values are shared across layouts, so this same int is also looked up by the
            // section header binding, each time within its own tree.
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

            id = R.id.group_standings_user;
            EspnFontableTextView groupStandingsUser = rootView.findViewById(id);
            if (groupStandingsUser == null) {
                break missingId;
            }

            id = R.id.image;
            CombinerNetworkImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.red_indicator;
            View redIndicator = rootView.findViewById(id);
            if (redIndicator == null) {
                break missingId;
            }

            // The id assigned just before a break is the one reported. For example, if both space1
            // and image were missing, the search would stop at image first.
            id = R.id.space1;
            Space space1 = rootView.findViewById(id);
            if (space1 == null) {
                break missingId;
            }

            // Five arguments share the same text view type, so swapping two of them compiles
            // silently. The order must match the constructor's parameters exactly.
            return new TcGroupResultsCellBinding((FrameLayout) rootView, clickArea, groupNameLayout,
                    groupStandingsMaxScore, groupStandingsName, groupStandingsPts,
                    groupStandingsRank, groupStandingsUser, image, redIndicator, space1);
        }
        // getResourceName turns the int id into package:type/entry text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
