/*
 * Binds the tc_vertical_game layout, a CardView root for one game cell. It holds two team rows and
 * two fin labels, each wrapped in its own nested binding, plus a wrapper, an info cell, a status
 * icon and two status text lines. bind resolves the nine children in a fixed order, builds each
 * nested binding right after its view is found, and stops at the first missing id. Both inflate
 * overloads end in bind.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.view.IconView;
import com.solrotix.widgets.fontable.EspnFontableTextView;

public final class TcVerticalGameBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * bottomFin and topFin use the same binding class, but each wraps a different view found under
   * its own id.
   */
  @NonNull
  public final TcVerticalGameFinBinding bottomFin;

  /**
   * Like topTeam, this is a full TcVerticalTeamBinding, so its five child views are reached
   * through it rather than through fields here.
   */
  @NonNull
  public final TcVerticalTeamBinding bottomTeam;

  @NonNull
  public final LinearLayout gameCellWrapper;

  @NonNull
  public final IconView gameStatusIcon;

  @NonNull
  public final LinearLayout infoCell;

  @NonNull
  public final EspnFontableTextView statusLine1;

  @NonNull
  public final EspnFontableTextView statusLine2;

  @NonNull
  public final TcVerticalGameFinBinding topFin;

  @NonNull
  public final TcVerticalTeamBinding topTeam;

  private TcVerticalGameBinding(@NonNull CardView rootView,
      @NonNull TcVerticalGameFinBinding bottomFin, @NonNull TcVerticalTeamBinding bottomTeam,
      @NonNull LinearLayout gameCellWrapper, @NonNull IconView gameStatusIcon,
      @NonNull LinearLayout infoCell, @NonNull EspnFontableTextView statusLine1,
      @NonNull EspnFontableTextView statusLine2, @NonNull TcVerticalGameFinBinding topFin,
      @NonNull TcVerticalTeamBinding topTeam) {
    this.rootView = rootView;
    this.bottomFin = bottomFin;
    this.bottomTeam = bottomTeam;
    this.gameCellWrapper = gameCellWrapper;
    this.gameStatusIcon = gameStatusIcon;
    this.infoCell = infoCell;
    this.statusLine1 = statusLine1;
    this.statusLine2 = statusLine2;
    this.topFin = topFin;
    this.topTeam = topTeam;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TcVerticalGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcVerticalGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root is what bind receives. The addView below
    // attaches it only on request.
    View root = inflater.inflate(R.layout.tc_vertical_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcVerticalGameBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      id = R.id.bottom_fin;
      // Found as a plain View because TcVerticalGameFinBinding.bind casts it to the text view type
      // itself.
      View bottomFin = rootView.findViewById(id);
      if (bottomFin == null) {
        break missingId;
      }
      // The nested binding is built before the next lookup, so a cast failure in it surfaces
      // before any later id is checked.
      TcVerticalGameFinBinding binding_bottomFin = TcVerticalGameFinBinding.bind(bottomFin);

      id = R.id.bottom_team;
      View bottomTeam = rootView.findViewById(id);
      if (bottomTeam == null) {
        break missingId;
      }
      // TcVerticalTeamBinding.bind makes its own five lookups inside bottom_team. If one of those
      // fails, the message names that inner id, not bottom_team.
      TcVerticalTeamBinding binding_bottomTeam = TcVerticalTeamBinding.bind(bottomTeam);

      // Plain children are found with a typed findViewById, and a view with the right id but the
      // wrong class throws ClassCastException here.
      id = R.id.game_cell_wrapper;
      LinearLayout gameCellWrapper = rootView.findViewById(id);
      if (gameCellWrapper == null) {
        break missingId;
      }

      id = R.id.game_status_icon;
      IconView gameStatusIcon = rootView.findViewById(id);
      if (gameStatusIcon == null) {
        break missingId;
      }

      id = R.id.info_cell;
      LinearLayout infoCell = rootView.findViewById(id);
      if (infoCell == null) {
        break missingId;
      }

      // status_line_1 and status_line_2 are separate ids, and each is checked on its own.
      id = R.id.status_line_1;
      EspnFontableTextView statusLine1 = rootView.findViewById(id);
      if (statusLine1 == null) {
        break missingId;
      }

      id = R.id.status_line_2;
      EspnFontableTextView statusLine2 = rootView.findViewById(id);
      if (statusLine2 == null) {
        break missingId;
      }

      // Example: a layout missing only top_fin fails here after the bottom fin, bottom team and
      // other children have been bound, and the message names top_fin.
      id = R.id.top_fin;
      View topFin = rootView.findViewById(id);
      if (topFin == null) {
        break missingId;
      }
      TcVerticalGameFinBinding binding_topFin = TcVerticalGameFinBinding.bind(topFin);

      id = R.id.top_team;
      View topTeam = rootView.findViewById(id);
      if (topTeam == null) {
        break missingId;
      }
      TcVerticalTeamBinding binding_topTeam = TcVerticalTeamBinding.bind(topTeam);

      // The root cast requires a CardView root, independent of the nine child lookups.
      return new TcVerticalGameBinding((CardView) rootView, binding_bottomFin, binding_bottomTeam,
          gameCellWrapper, gameStatusIcon, infoCell, statusLine1, statusLine2, binding_topFin,
          binding_topTeam);
    }
    // id holds whichever lookup failed last, so the message names exactly one missing view even if
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
