/*
 * Binds the tc_vertical_team layout, a team row whose root is a TeamView holding an indicator
 * icon, a logo image, and name, score and seed text views. bind finds the five children by id in a
 * fixed order, then exposes the root a second time as teamWrapper. TcVerticalGameBinding calls
 * bind once for each of its two team rows, so each row gets its own instance.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.ui.vertbrac.TeamView;
import com.solrotix.droid.tc.view.IconView;
import com.solrotix.widgets.CombinerNetworkImageView;
import com.solrotix.widgets.fontable.EspnFontableTextView;

public final class TcVerticalTeamBinding implements ViewBinding {
  @NonNull
  private final TeamView rootView;

  @NonNull
  public final IconView teamIndicator;

  @NonNull
  public final CombinerNetworkImageView teamLogo;

  @NonNull
  public final EspnFontableTextView teamName;

  @NonNull
  public final EspnFontableTextView teamScore;

  @NonNull
  public final EspnFontableTextView teamSeed;

  /**
   * Same object as rootView, assigned from the root in bind rather than looked up.
   */
  @NonNull
  public final TeamView teamWrapper;

  private TcVerticalTeamBinding(@NonNull TeamView rootView, @NonNull IconView teamIndicator,
      @NonNull CombinerNetworkImageView teamLogo, @NonNull EspnFontableTextView teamName,
      @NonNull EspnFontableTextView teamScore, @NonNull EspnFontableTextView teamSeed,
      @NonNull TeamView teamWrapper) {
    this.rootView = rootView;
    this.teamIndicator = teamIndicator;
    this.teamLogo = teamLogo;
    this.teamName = teamName;
    this.teamScore = teamScore;
    this.teamSeed = teamSeed;
    this.teamWrapper = teamWrapper;
  }

  @Override
  @NonNull
  public TeamView getRoot() {
    return rootView;
  }

  @NonNull
  public static TcVerticalTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcVerticalTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the layout root. The manual addView handles
    // attachment and needs a non-null parent.
    View root = inflater.inflate(R.layout.tc_vertical_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcVerticalTeamBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each lookup below records its id before searching, so breaking out reports the id that was
    // not found.
    missingId: {
      // Lookups run indicator, logo, name, score, seed. A row missing both name and score reports
      // team_name.
      id = R.id.team_indicator;
      IconView teamIndicator = rootView.findViewById(id);
      if (teamIndicator == null) {
        break missingId;
      }

      id = R.id.team_logo;
      CombinerNetworkImageView teamLogo = rootView.findViewById(id);
      if (teamLogo == null) {
        break missingId;
      }

      id = R.id.team_name;
      EspnFontableTextView teamName = rootView.findViewById(id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.team_score;
      EspnFontableTextView teamScore = rootView.findViewById(id);
      if (teamScore == null) {
        break missingId;
      }

      id = R.id.team_seed;
      EspnFontableTextView teamSeed = rootView.findViewById(id);
      if (teamSeed == null) {
        break missingId;
      }

      // The cast is outside the lookup chain, so a non-TeamView root throws ClassCastException
      // rather than the missing-view exception.
      TeamView teamWrapper = (TeamView) rootView;

      return new TcVerticalTeamBinding((TeamView) rootView, teamIndicator, teamLogo, teamName,
          teamScore, teamSeed, teamWrapper);
    }
    // Example: if team_seed alone is missing, the four earlier lookups succeed, id stays
    // R.id.team_seed, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
