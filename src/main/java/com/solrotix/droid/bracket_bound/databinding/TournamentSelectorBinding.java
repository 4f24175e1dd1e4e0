/*
 * Binds the tournament_selector layout, which is inflated directly into a required parent, so the
 * binding's root is that parent and not a view of its own. It exposes a mens set and a womens set,
 * each with a container, title, subtitle and underline, plus a separator view. inflate adds the
 * layout to the parent and calls bind on the parent. bind finds all nine views by id in a fixed
 * order and throws with the name of the first one missing.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.widgets.fontable.EspnFontableTextView;

public final class TournamentSelectorBinding implements ViewBinding {
  /**
   * Typed as View because, when created through inflate, it is the caller's parent group and not a
   * view from this layout.
   */
  @NonNull
  private final View rootView;

  /**
   * The mens fields and the womens fields come in matching sets: a LinearLayout container, a
   * title, a subtitle and an underline view.
   */
  @NonNull
  public final LinearLayout tournamentSelectorMens;

  @NonNull
  public final EspnFontableTextView tournamentSelectorMensSubtitle;

  @NonNull
  public final EspnFontableTextView tournamentSelectorMensTitle;

  @NonNull
  public final View tournamentSelectorMensUnderline;

  @NonNull
  public final View tournamentSelectorSeparator;

  @NonNull
  public final LinearLayout tournamentSelectorWomens;

  @NonNull
  public final EspnFontableTextView tournamentSelectorWomensSubtitle;

  @NonNull
  public final EspnFontableTextView tournamentSelectorWomensTitle;

  @NonNull
  public final View tournamentSelectorWomensUnderline;

  private TournamentSelectorBinding(@NonNull View rootView,
      @NonNull LinearLayout tournamentSelectorMens,
      @NonNull EspnFontableTextView tournamentSelectorMensSubtitle,
      @NonNull EspnFontableTextView tournamentSelectorMensTitle,
      @NonNull View tournamentSelectorMensUnderline, @NonNull View tournamentSelectorSeparator,
      @NonNull LinearLayout tournamentSelectorWomens,
      @NonNull EspnFontableTextView tournamentSelectorWomensSubtitle,
      @NonNull EspnFontableTextView tournamentSelectorWomensTitle,
      @NonNull View tournamentSelectorWomensUnderline) {
    this.rootView = rootView;
    this.tournamentSelectorMens = tournamentSelectorMens;
    this.tournamentSelectorMensSubtitle = tournamentSelectorMensSubtitle;
    this.tournamentSelectorMensTitle = tournamentSelectorMensTitle;
    this.tournamentSelectorMensUnderline = tournamentSelectorMensUnderline;
    this.tournamentSelectorSeparator = tournamentSelectorSeparator;
    this.tournamentSelectorWomens = tournamentSelectorWomens;
    this.tournamentSelectorWomensSubtitle = tournamentSelectorWomensSubtitle;
    this.tournamentSelectorWomensTitle = tournamentSelectorWomensTitle;
    this.tournamentSelectorWomensUnderline = tournamentSelectorWomensUnderline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout is attached to it directly; this binding has no
    // unattached inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views become children of parent
    // and can be found by searching from it.
    inflater.inflate(R.layout.tournament_selector, parent);
    // bind receives parent, so the lookups search parent's whole subtree, including any views it
    // already held.
    return bind(parent);
  }

  @NonNull
  public static TournamentSelectorBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // The lookups run through the mens views, then the separator, then the womens views. For
    // example, a tree without tournament_selector_separator fails after four successful lookups,
    // with id set to the separator's id, and the womens views are never searched.
    missingId: {
      id = R.id.tournament_selector_mens;
      LinearLayout tournamentSelectorMens = rootView.findViewById(id);
      if (tournamentSelectorMens == null) {
        break missingId;
      }

      id = R.id.tournament_selector_mens_subtitle;
      EspnFontableTextView tournamentSelectorMensSubtitle = rootView.findViewById(id);
      if (tournamentSelectorMensSubtitle == null) {
        break missingId;
      }

      id = R.id.tournament_selector_mens_title;
      EspnFontableTextView tournamentSelectorMensTitle = rootView.findViewById(id);
      if (tournamentSelectorMensTitle == null) {
        break missingId;
      }

      id = R.id.tournament_selector_mens_underline;
      View tournamentSelectorMensUnderline = rootView.findViewById(id);
      if (tournamentSelectorMensUnderline == null) {
        break missingId;
      }

      id = R.id.tournament_selector_separator;
      View tournamentSelectorSeparator = rootView.findViewById(id);
      if (tournamentSelectorSeparator == null) {
        break missingId;
      }

      id = R.id.tournament_selector_womens;
      LinearLayout tournamentSelectorWomens = rootView.findViewById(id);
      if (tournamentSelectorWomens == null) {
        break missingId;
      }

      id = R.id.tournament_selector_womens_subtitle;
      EspnFontableTextView tournamentSelectorWomensSubtitle = rootView.findViewById(id);
      if (tournamentSelectorWomensSubtitle == null) {
        break missingId;
      }

      id = R.id.tournament_selector_womens_title;
      EspnFontableTextView tournamentSelectorWomensTitle = rootView.findViewById(id);
      if (tournamentSelectorWomensTitle == null) {
        break missingId;
      }

      id = R.id.tournament_selector_womens_underline;
      View tournamentSelectorWomensUnderline = rootView.findViewById(id);
      if (tournamentSelectorWomensUnderline == null) {
        break missingId;
      }

      // All nine lookups succeeded. rootView is stored as given with no cast, so the root may be
      // of any view type.
      return new TournamentSelectorBinding(rootView, tournamentSelectorMens,
          tournamentSelectorMensSubtitle, tournamentSelectorMensTitle,
          tournamentSelectorMensUnderline, tournamentSelectorSeparator, tournamentSelectorWomens,
          tournamentSelectorWomensSubtitle, tournamentSelectorWomensTitle,
          tournamentSelectorWomensUnderline);
    }
    // Only reached through a break, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
