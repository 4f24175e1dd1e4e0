/*
 * Wraps the matchup_preview_team_description layout, a LinearLayout root holding twelve
 * EspnFontableTextView children found by ID. The inflate overloads inflate the layout and call
 * bind, and MatchupPreviewBinding also calls bind directly on its two team description views. bind
 * looks up each child in a fixed nested order. It either builds the instance with all twelve or
 * throws NullPointerException naming the first missing ID, so no binding exists with a null field.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.widgets.fontable.EspnFontableTextView;

public final class MatchupPreviewTeamDescriptionBinding implements ViewBinding {
    @NonNull
    public final EspnFontableTextView teamConference;
    @NonNull
    public final EspnFontableTextView teamConferenceTitle;
    @NonNull
    public final EspnFontableTextView teamLastGames;
    @NonNull
    public final EspnFontableTextView teamLastGamesTitle;
    @NonNull
    public final EspnFontableTextView teamOppPpg;
    @NonNull
    public final EspnFontableTextView teamOppTitle;
    @NonNull
    public final EspnFontableTextView teamPpg;
    @NonNull
    public final EspnFontableTextView teamPpgName;
    @NonNull
    public final EspnFontableTextView teamRpiRank;
    @NonNull
    public final EspnFontableTextView teamRpiRankName;
    @NonNull
    public final EspnFontableTextView teamVsTop;
    @NonNull
    public final EspnFontableTextView teamVsTopTitle;
    /**
     * Held privately and returned by getRoot(); it is the view passed to bind, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so bind is the only way to build an instance. The argument order follows the
     * fields' alphabetical order and matches the single call in bind; all twelve children share
     * one type, so swapping two arguments would still compile but would put views in the wrong
     * fields.
     */
    private MatchupPreviewTeamDescriptionBinding(@NonNull LinearLayout rootView, @NonNull EspnFontableTextView teamConference, @NonNull EspnFontableTextView teamConferenceTitle, @NonNull EspnFontableTextView teamLastGames, @NonNull EspnFontableTextView teamLastGamesTitle, @NonNull EspnFontableTextView teamOppPpg, @NonNull EspnFontableTextView teamOppTitle, @NonNull EspnFontableTextView teamPpg, @NonNull EspnFontableTextView teamPpgName, @NonNull EspnFontableTextView teamRpiRank, @NonNull EspnFontableTextView teamRpiRankName, @NonNull EspnFontableTextView teamVsTop, @NonNull EspnFontableTextView teamVsTopTitle) {
        this.rootView = rootView;
        this.teamConference = teamConference;
        this.teamConferenceTitle = teamConferenceTitle;
        this.teamLastGames = teamLastGames;
        this.teamLastGamesTitle = teamLastGamesTitle;
        this.teamOppPpg = teamOppPpg;
        this.teamOppTitle = teamOppTitle;
        this.teamPpg = teamPpg;
        this.teamPpgName = teamPpgName;
        this.teamRpiRank = teamRpiRank;
        this.teamRpiRankName = teamRpiRankName;
        this.teamVsTop = teamVsTop;
        this.teamVsTopTitle = teamVsTopTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MatchupPreviewTeamDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout parameters from a parent and is not
        // attached; the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchupPreviewTeamDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout's LinearLayout root instead of
        // parent, and bind relies on that for its cast.
        View root = inflater.inflate(R.layout.matchup_preview_team_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchupPreviewTeamDescriptionBinding bind(@NonNull View rootView) {
        // id starts at the first lookup and is advanced just before each later one, so at the
        // throw it holds the failing ID. For example, with the first five children present and
        // team_opp_title absent, the sixth lookup fails and the message names team_opp_title.
        int id = R.id.team_conference;
        // Each lookup searches the whole subtree under rootView, so a child can sit at any depth
        // in the layout.
        EspnFontableTextView teamConference = (EspnFontableTextView) rootView.findViewById(R.id.team_conference);
        if (teamConference != null) {
            id = R.id.team_conference_title;
            EspnFontableTextView teamConferenceTitle = (EspnFontableTextView) rootView.findViewById(R.id.team_conference_title);
            if (teamConferenceTitle != null) {
                id = R.id.team_last_games;
                EspnFontableTextView teamLastGames = (EspnFontableTextView) rootView.findViewById(R.id.team_last_games);
                if (teamLastGames != null) {
                    id = R.id.team_last_games_title;
                    EspnFontableTextView teamLastGamesTitle = (EspnFontableTextView) rootView.findViewById(R.id.team_last_games_title);
                    if (teamLastGamesTitle != null) {
                        id = R.id.team_opp_ppg;
                        EspnFontableTextView teamOppPpg = (EspnFontableTextView) rootView.findViewById(R.id.team_opp_ppg);
                        if (teamOppPpg != null) {
                            id = R.id.team_opp_title;
                            EspnFontableTextView teamOppTitle = (EspnFontableTextView) rootView.findViewById(R.id.team_opp_title);
                            if (teamOppTitle != null) {
                                id = R.id.team_ppg;
                                EspnFontableTextView teamPpg = (EspnFontableTextView) rootView.findViewById(R.id.team_ppg);
                                if (teamPpg != null) {
                                    id = R.id.team_ppg_name;
                                    EspnFontableTextView teamPpgName = (EspnFontableTextView) rootView.findViewById(R.id.team_ppg_name);
                                    if (teamPpgName != null) {
                                        id = R.id.team_rpi_rank;
                                        EspnFontableTextView teamRpiRank = (EspnFontableTextView) rootView.findViewById(R.id.team_rpi_rank);
                                        if (teamRpiRank != null) {
                                            id = R.id.team_rpi_rank_name;
                                            EspnFontableTextView teamRpiRankName = (EspnFontableTextView) rootView.findViewById(R.id.team_rpi_rank_name);
                                            if (teamRpiRankName != null) {
                                                id = R.id.team_vs_top;
                                                EspnFontableTextView teamVsTop = (EspnFontableTextView) rootView.findViewById(R.id.team_vs_top);
                                                if (teamVsTop != null) {
                                                    id = R.id.team_vs_top_title;
                                                    EspnFontableTextView teamVsTopTitle = (EspnFontableTextView) rootView.findViewById(R.id.team_vs_top_title);
                                                    if (teamVsTopTitle != null) {
                                                        // Reached only after all twelve lookups succeed; the
                                                        // root is cast here, so a root that is not a
                                                        // LinearLayout but has every child present throws
                                                        // ClassCastException rather than
                                                        // NullPointerException.
                                                        return new MatchupPreviewTeamDescriptionBinding((LinearLayout) rootView, teamConference, teamConferenceTitle, teamLastGames, teamLastGamesTitle, teamOppPpg, teamOppTitle, teamPpg, teamPpgName, teamRpiRank, teamRpiRankName, teamVsTop, teamVsTopTitle);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the name from getResourceName in its package:id/name form, such as
        // one ending in id/team_vs_top_title, rather than the raw integer ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
