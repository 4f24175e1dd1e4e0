/*
 * Wraps the global navigation cell layout, whose root is the custom GlobalNavEntryCell view. bind
 * looks up six children by id in a fixed order: the name, percent, points and rank labels, then
 * the rank container and the team icon. It builds the wrapper only if every one is found. inflate
 * creates the tree from R.layout.tc_global_nav_cell and hands its root to bind; a missing id is
 * reported by resource name in a NullPointerException.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.view.GlobalNavEntryCell;
import com.solrotix.widgets.fontable.EspnFontableTextView;

/**
 * TcGlobalNavCellBinding — простая обёртка над tc_global_nav_cell.xml.
 */
public final class TcGlobalNavCellBinding implements ViewBinding {

    /**
     * Typed as GlobalNavEntryCell, so getRoot gives callers the custom cell type without casting.
     */
    private final GlobalNavEntryCell rootView;

    /**
     * The four text labels share the EspnFontableTextView type, so only the id tells them apart in
     * bind.
     */
    public final EspnFontableTextView nameLabel;
    public final EspnFontableTextView percentLabel;
    public final EspnFontableTextView pointsLabel;
    public final EspnFontableTextView rankLabel;
    public final LinearLayout rankView;
    public final ImageView teamIcon;

    /**
     * Private; only bind calls it, after all six lookups have returned non-null.
     */
    private TcGlobalNavCellBinding(@NonNull GlobalNavEntryCell rootView,
                                   EspnFontableTextView nameLabel,
                                   EspnFontableTextView percentLabel,
                                   EspnFontableTextView pointsLabel,
                                   EspnFontableTextView rankLabel,
                                   LinearLayout rankView,
                                   ImageView teamIcon) {
        this.rootView = rootView;
        this.nameLabel = nameLabel;
        this.percentLabel = percentLabel;
        this.pointsLabel = pointsLabel;
        this.rankLabel = rankLabel;
        this.rankView = rankView;
        this.teamIcon = teamIcon;
    }

    @NonNull
    @Override
    public GlobalNavEntryCell getRoot() {
        return rootView;
    }

    @NonNull
    public static TcGlobalNavCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TcGlobalNavCellBinding inflate(@NonNull LayoutInflater inflater,
                                                 ViewGroup parent,
                                                 boolean attachToParent) {
        // The inflater never attaches, which keeps bind's argument the cell root; attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.tc_global_nav_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TcGlobalNavCellBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so the error names the failing one: with name, percent
        // and points found but rank_label missing, id is R.id.rank_label at the throw.
        int id = R.id.name_label;
        EspnFontableTextView nameLabel = rootView.findViewById(id);
        if (nameLabel != null) {
            id = R.id.percent_label;
            EspnFontableTextView percentLabel = rootView.findViewById(id);
            if (percentLabel != null) {
                id = R.id.points_label;
                EspnFontableTextView pointsLabel = rootView.findViewById(id);
                if (pointsLabel != null) {
                    id = R.id.rank_label;
                    EspnFontableTextView rankLabel = rootView.findViewById(id);
                    if (rankLabel != null) {
                        // rank_view is a LinearLayout separate from rank_label, and both must
                        // exist.
                        id = R.id.rank_view;
                        LinearLayout rankView = rootView.findViewById(id);
                        if (rankView != null) {
                            id = R.id.team_icon;
                            ImageView teamIcon = rootView.findViewById(id);
                            if (teamIcon != null) {
                                // The cast fails with ClassCastException unless the root is a
                                // GlobalNavEntryCell.
                                return new TcGlobalNavCellBinding(
                                        (GlobalNavEntryCell) rootView,
                                        nameLabel,
                                        percentLabel,
                                        pointsLabel,
                                        rankLabel,
                                        rankView,
                                        teamIcon
                                );
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed lookup, since each success path returns inside the
        // nesting.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
