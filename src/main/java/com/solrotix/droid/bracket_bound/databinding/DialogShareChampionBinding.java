/*
 * Binds the dialog_share_champion layout to its close control, its join and new-bracket buttons
 * and their two description texts, all held as final fields next to the LinearLayout root. inflate
 * builds the view tree and defers to bind, which checks every required child and either returns a
 * complete binding or throws.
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
import com.solrotix.droid.tc.view.IconView;
import com.solrotix.widgets.fontable.EspnFontableButton;
import com.solrotix.widgets.fontable.EspnFontableTextView;

public final class DialogShareChampionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconView closeButton;

  @NonNull
  public final EspnFontableButton entryJoin;

  @NonNull
  public final EspnFontableButton entryNewBracket;

  @NonNull
  public final EspnFontableTextView joinGroupDesc;

  @NonNull
  public final EspnFontableTextView newBracketDesc;

  private DialogShareChampionBinding(@NonNull LinearLayout rootView, @NonNull IconView closeButton,
      @NonNull EspnFontableButton entryJoin, @NonNull EspnFontableButton entryNewBracket,
      @NonNull EspnFontableTextView joinGroupDesc, @NonNull EspnFontableTextView newBracketDesc) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.entryJoin = entryJoin;
    this.entryNewBracket = entryNewBracket;
    this.joinGroupDesc = joinGroupDesc;
    this.newBracketDesc = newBracketDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareChampionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareChampionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root rather than the parent, while the
    // parent still shapes its layout params. addView below runs only for attachToParent and throws
    // if parent is null.
    View root = inflater.inflate(R.layout.dialog_share_champion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareChampionBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in a fixed order, each recording its ID first. The first null one breaks
    // out with id still naming it, and later views are not checked.
    missingId: {
      id = R.id.close_button;
      IconView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.entry_join;
      EspnFontableButton entryJoin = rootView.findViewById(id);
      if (entryJoin == null) {
        break missingId;
      }

      id = R.id.entry_new_bracket;
      EspnFontableButton entryNewBracket = rootView.findViewById(id);
      if (entryNewBracket == null) {
        break missingId;
      }

      id = R.id.join_group_desc;
      EspnFontableTextView joinGroupDesc = rootView.findViewById(id);
      if (joinGroupDesc == null) {
        break missingId;
      }

      id = R.id.new_bracket_desc;
      EspnFontableTextView newBracketDesc = rootView.findViewById(id);
      if (newBracketDesc == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root isn't a LinearLayout fails here
      // with ClassCastException even when all five children exist.
      return new DialogShareChampionBinding((LinearLayout) rootView, closeButton, entryJoin,
          entryNewBracket, joinGroupDesc, newBracketDesc);
    }
    // For example, if entry_join is absent, id holds R.id.entry_join and the exception message
    // ends with its full resource name, of the form package:id/entry_join.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
