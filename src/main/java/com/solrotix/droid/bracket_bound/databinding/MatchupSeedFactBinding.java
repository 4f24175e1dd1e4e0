/*
 * Wraps the matchup_seed_fact layout, whose LinearLayout root holds the mpSeedfact and
 * mpSeedfactTitle text views, and keeps them as final fields. inflate builds the tree and passes
 * it to bind, which resolves both ids in order and throws on the first one that is absent.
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

public final class MatchupSeedFactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EspnFontableTextView mpSeedfact;

  @NonNull
  public final EspnFontableTextView mpSeedfactTitle;

  private MatchupSeedFactBinding(@NonNull LinearLayout rootView,
      @NonNull EspnFontableTextView mpSeedfact, @NonNull EspnFontableTextView mpSeedfactTitle) {
    this.rootView = rootView;
    this.mpSeedfact = mpSeedfact;
    this.mpSeedfactTitle = mpSeedfactTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchupSeedFactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchupSeedFactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, and the parent only supplies layout params.
    // With attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.matchup_seed_fact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchupSeedFactBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // mp_seedfact is checked before mp_seedfact_title, so when both are missing the exception
    // names mp_seedfact.
    missingId: {
      id = R.id.mp_seedfact;
      EspnFontableTextView mpSeedfact = rootView.findViewById(id);
      if (mpSeedfact == null) {
        break missingId;
      }

      id = R.id.mp_seedfact_title;
      EspnFontableTextView mpSeedfactTitle = rootView.findViewById(id);
      if (mpSeedfactTitle == null) {
        break missingId;
      }

      return new MatchupSeedFactBinding((LinearLayout) rootView, mpSeedfact, mpSeedfactTitle);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
