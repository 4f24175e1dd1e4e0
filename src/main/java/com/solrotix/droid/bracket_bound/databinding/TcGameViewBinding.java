/*
 * Wraps a game view, a LinearLayout with two included team layouts. bind finds bottom_team, then
 * top_team, and wraps each root in its own TcTeamViewBinding, so both sides share one binding type
 * but are built from different views. inflate creates the tree from R.layout.tc_game_view before
 * calling bind.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;

/**
 * TcGameViewBinding — простая обёртка над tc_game_view.xml.
 *
 * Представляет собой LinearLayout с двумя вложенными разметками команд:
 *  • bottom_team  -> TcTeamViewBinding
 *  • top_team     -> TcTeamViewBinding
 */
public final class TcGameViewBinding implements ViewBinding {

    private final LinearLayout rootView;

    // Вложенные binding-объекты для двух команд:
    public final TcTeamViewBinding bottomTeam;  // id="@+id/bottom_team"
    public final TcTeamViewBinding topTeam;     // id="@+id/top_team"

    private TcGameViewBinding(@NonNull LinearLayout rootView,
                              TcTeamViewBinding bottomTeam,
                              TcTeamViewBinding topTeam) {
        this.rootView = rootView;
        this.bottomTeam = bottomTeam;
        this.topTeam = topTeam;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TcGameViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TcGameViewBinding inflate(@NonNull LayoutInflater inflater,
                                            ViewGroup parent,
                                            boolean attachToParent) {
        // The inflater is told not to attach, so bind receives the layout's own root rather than
        // parent.
        View root = inflater.inflate(R.layout.tc_game_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TcGameViewBinding bind(@NonNull View rootView) {
        // Находим корни двух вложенных разметок и передаём их в TcTeamViewBinding.bind(...)
        int id = R.id.bottom_team;
        View bottomTeamView = rootView.findViewById(id);
        // A missing bottom_team throws before top_team is checked.
        if (bottomTeamView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id)
            );
        }
        // bottomTeam is created before top_team is looked up, so an error from
        // TcTeamViewBinding.bind here stops the whole bind.
        TcTeamViewBinding bottomTeam = TcTeamViewBinding.bind(bottomTeamView);

        id = R.id.top_team;
        View topTeamView = rootView.findViewById(id);
        if (topTeamView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id)
            );
        }
        // Built from the top_team view found above, which is a separate lookup from the
        // bottom_team root.
        TcTeamViewBinding topTeam = TcTeamViewBinding.bind(topTeamView);

        // The cast requires a LinearLayout root and throws ClassCastException otherwise.
        return new TcGameViewBinding((LinearLayout) rootView, bottomTeam, topTeam);
    }
}
