/*
 * Gives typed access to the four child views of the tc_home_first_bracket_header layout, whose
 * root is a ScrollView. The inflate overloads create the tree and delegate to bind. bind looks up
 * the children in alphabetical field order and builds an instance only if all four are found,
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.view.bracket.BracketPredictorButtonLayout;
import com.solrotix.widgets.fontable.EspnFontableButton;
import com.solrotix.widgets.fontable.EspnFontableTextView;

/**
 * Holds final references into one inflated tree; nothing is looked up again after bind returns.
 */
public final class TcHomeFirstBracketHeaderBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BracketPredictorButtonLayout bracketPredictorButtonLayout;

  @NonNull
  public final EspnFontableTextView createBrackLogIn;

  @NonNull
  public final EspnFontableButton createBracketButton;

  @NonNull
  public final EspnFontableTextView gettingStartedMessage;

  /**
   * Reachable only from bind, so every instance is built from children that were all found.
   */
  private TcHomeFirstBracketHeaderBinding(@NonNull ScrollView rootView,
      @NonNull BracketPredictorButtonLayout bracketPredictorButtonLayout,
      @NonNull EspnFontableTextView createBrackLogIn,
      @NonNull EspnFontableButton createBracketButton,
      @NonNull EspnFontableTextView gettingStartedMessage) {
    this.rootView = rootView;
    this.bracketPredictorButtonLayout = bracketPredictorButtonLayout;
    this.createBrackLogIn = createBrackLogIn;
    this.createBracketButton = createBracketButton;
    this.gettingStartedMessage = gettingStartedMessage;
  }

  /**
   * Returns the root as a ScrollView rather than a plain View.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TcHomeFirstBracketHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcHomeFirstBracketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater set the root's LayoutParams
    // while still returning the ScrollView itself for bind.
    View root = inflater.inflate(R.layout.tc_home_first_bracket_header, parent, false);
    // A caller that passes true must also supply a parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcHomeFirstBracketHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The return inside the block means any fall-through past it comes only from a break on a
    // missing view.
    missingId: {
      id = R.id.bracket_predictor_button_layout;
      BracketPredictorButtonLayout bracketPredictorButtonLayout = rootView.findViewById(id);
      if (bracketPredictorButtonLayout == null) {
        break missingId;
      }

      id = R.id.create_brack_log_in;
      EspnFontableTextView createBrackLogIn = rootView.findViewById(id);
      if (createBrackLogIn == null) {
        break missingId;
      }

      id = R.id.create_bracket_button;
      EspnFontableButton createBracketButton = rootView.findViewById(id);
      if (createBracketButton == null) {
        break missingId;
      }

      id = R.id.getting_started_message;
      EspnFontableTextView gettingStartedMessage = rootView.findViewById(id);
      if (gettingStartedMessage == null) {
        break missingId;
      }

      // A root that is not a ScrollView makes this cast throw ClassCastException, after all four
      // lookups have passed.
      return new TcHomeFirstBracketHeaderBinding((ScrollView) rootView,
          bracketPredictorButtonLayout, createBrackLogIn, createBracketButton, gettingStartedMessage);
    }
    // id names the lookup that failed, because the break happens before any later id is assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
