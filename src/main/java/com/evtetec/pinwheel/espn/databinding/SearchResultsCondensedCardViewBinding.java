/*
 * Binds the search-results condensed card layout, whose root is itself a MaterialTextView. inflate
 * builds R.layout.search_results_condensed_card_view and passes it to bind, which checks for the
 * one required view and builds the binding. When attachToParent is true, a non-null parent is
 * needed for addView.
 */
package com.evtetec.pinwheel.espn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.pinwheel.espn.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding class for the layout search_results_condensed_card_view
 */
public final class SearchResultsCondensedCardViewBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView browseCondensedText;

  private SearchResultsCondensedCardViewBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView browseCondensedText) {
    this.rootView = rootView;
    this.browseCondensedText = browseCondensedText;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultsCondensedCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultsCondensedCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_results_condensed_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultsCondensedCardViewBinding bind(@NonNull View rootView) {
    // With only one required view there is no labelled block. Because findViewById also checks the
    // view it is called on, the result can be the root itself if the root carries this ID.
    MaterialTextView browseCondensedText = rootView.findViewById(R.id.browseCondensedText);
    if (browseCondensedText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("browseCondensedText"));
    }

    // The cast throws ClassCastException if the root is not a MaterialTextView.
    return new SearchResultsCondensedCardViewBinding((MaterialTextView) rootView, browseCondensedText);
  }
}
