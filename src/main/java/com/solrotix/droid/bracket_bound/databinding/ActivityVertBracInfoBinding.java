/*
 * Binds the activity_vert_brac_info layout: a LinearLayout root with a toolbar and a name and
 * score text view pair for each of six rounds, from round of 64 to championship. inflate creates
 * the view tree and hands it to bind. bind resolves all thirteen children by id in a fixed order.
 * It either returns a fully populated instance or throws a NullPointerException naming the first
 * id that failed. The references are final and set once, so every field stays non-null for the
 * life of the binding.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.widgets.fontable.EspnFontableTextView;

public final class ActivityVertBracInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Name and score views come in pairs, one pair per round, but each is looked up on its own. A
   * layout that has only one view of a pair still fails bind.
   */
  @NonNull
  public final EspnFontableTextView championshipName;

  @NonNull
  public final EspnFontableTextView championshipScore;

  @NonNull
  public final EspnFontableTextView elite8Name;

  @NonNull
  public final EspnFontableTextView elite8Score;

  @NonNull
  public final EspnFontableTextView final4Name;

  @NonNull
  public final EspnFontableTextView final4Score;

  @NonNull
  public final EspnFontableTextView roundOf32Name;

  @NonNull
  public final EspnFontableTextView roundOf32Score;

  @NonNull
  public final EspnFontableTextView roundOf64Name;

  @NonNull
  public final EspnFontableTextView roundOf64Score;

  @NonNull
  public final EspnFontableTextView sweet16Name;

  @NonNull
  public final EspnFontableTextView sweet16Score;

  /**
   * A plain Toolbar here, while the webview and article layouts wrap the same toolbar_actionbar id
   * in a ToolbarDefaultBinding.
   */
  @NonNull
  public final Toolbar toolbarActionbar;

  /**
   * Private, so instances come only through bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityVertBracInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EspnFontableTextView championshipName,
      @NonNull EspnFontableTextView championshipScore, @NonNull EspnFontableTextView elite8Name,
      @NonNull EspnFontableTextView elite8Score, @NonNull EspnFontableTextView final4Name,
      @NonNull EspnFontableTextView final4Score, @NonNull EspnFontableTextView roundOf32Name,
      @NonNull EspnFontableTextView roundOf32Score, @NonNull EspnFontableTextView roundOf64Name,
      @NonNull EspnFontableTextView roundOf64Score, @NonNull EspnFontableTextView sweet16Name,
      @NonNull EspnFontableTextView sweet16Score, @NonNull Toolbar toolbarActionbar) {
    this.rootView = rootView;
    this.championshipName = championshipName;
    this.championshipScore = championshipScore;
    this.elite8Name = elite8Name;
    this.elite8Score = elite8Score;
    this.final4Name = final4Name;
    this.final4Score = final4Score;
    this.roundOf32Name = roundOf32Name;
    this.roundOf32Score = roundOf32Score;
    this.roundOf64Name = roundOf64Name;
    this.roundOf64Score = roundOf64Score;
    this.sweet16Name = sweet16Name;
    this.sweet16Score = sweet16Score;
    this.toolbarActionbar = toolbarActionbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVertBracInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent and no attachment. The root's own layout params are then
    // not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVertBracInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that parent without adding it. The addView below attaches it only when asked, and in that
    // case it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vert_brac_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVertBracInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in alphabetical order of id, not layout order, so when several views are
    // missing only the first in that order is reported. For example, if both sweet_16_name and
    // elite_8_score are absent, the message names elite_8_score.
    missingId: {
      id = R.id.championship_name;
      EspnFontableTextView championshipName = rootView.findViewById(id);
      if (championshipName == null) {
        break missingId;
      }

      id = R.id.championship_score;
      EspnFontableTextView championshipScore = rootView.findViewById(id);
      if (championshipScore == null) {
        break missingId;
      }

      id = R.id.elite_8_name;
      EspnFontableTextView elite8Name = rootView.findViewById(id);
      if (elite8Name == null) {
        break missingId;
      }

      id = R.id.elite_8_score;
      EspnFontableTextView elite8Score = rootView.findViewById(id);
      if (elite8Score == null) {
        break missingId;
      }

      id = R.id.final_4_name;
      EspnFontableTextView final4Name = rootView.findViewById(id);
      if (final4Name == null) {
        break missingId;
      }

      id = R.id.final_4_score;
      EspnFontableTextView final4Score = rootView.findViewById(id);
      if (final4Score == null) {
        break missingId;
      }

      id = R.id.round_of_32_name;
      EspnFontableTextView roundOf32Name = rootView.findViewById(id);
      if (roundOf32Name == null) {
        break missingId;
      }

      id = R.id.round_of_32_score;
      EspnFontableTextView roundOf32Score = rootView.findViewById(id);
      if (roundOf32Score == null) {
        break missingId;
      }

      id = R.id.round_of_64_name;
      EspnFontableTextView roundOf64Name = rootView.findViewById(id);
      if (roundOf64Name == null) {
        break missingId;
      }

      id = R.id.round_of_64_score;
      EspnFontableTextView roundOf64Score = rootView.findViewById(id);
      if (roundOf64Score == null) {
        break missingId;
      }

      id = R.id.sweet_16_name;
      EspnFontableTextView sweet16Name = rootView.findViewById(id);
      if (sweet16Name == null) {
        break missingId;
      }

      id = R.id.sweet_16_score;
      EspnFontableTextView sweet16Score = rootView.findViewById(id);
      if (sweet16Score == null) {
        break missingId;
      }

      id = R.id.toolbar_actionbar;
      Toolbar toolbarActionbar = rootView.findViewById(id);
      if (toolbarActionbar == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. rootView must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new ActivityVertBracInfoBinding((LinearLayout) rootView, championshipName,
          championshipScore, elite8Name, elite8Score, final4Name, final4Score, roundOf32Name,
          roundOf32Score, roundOf64Name, roundOf64Score, sweet16Name, sweet16Score, toolbarActionbar
          );
    }
    // id still holds the lookup that broke out of the block. It is turned into its full resource
    // name, for example ending in id/round_of_32_score, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
