/*
 * Binds the game_details_note layout to its text_note text view and to its root, which is exposed
 * twice: through getRoot() and as textNoteContainer.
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

public final class GameDetailsNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EspnFontableTextView textNote;

  @NonNull
  public final LinearLayout textNoteContainer;

  private GameDetailsNoteBinding(@NonNull LinearLayout rootView,
      @NonNull EspnFontableTextView textNote, @NonNull LinearLayout textNoteContainer) {
    this.rootView = rootView;
    this.textNote = textNote;
    this.textNoteContainer = textNoteContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDetailsNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDetailsNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the layout root comes back rather than the parent, whose role is just
    // layout params. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.game_details_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDetailsNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // text_note is the only looked-up child, so it is the only ID the exception below can ever
      // name.
      id = R.id.text_note;
      EspnFontableTextView textNote = rootView.findViewById(id);
      if (textNote == null) {
        break missingId;
      }

      // The container is the root cast to LinearLayout, not a child search, so it cannot be
      // missing, and rootView and textNoteContainer end up as the same object.
      LinearLayout textNoteContainer = (LinearLayout) rootView;

      return new GameDetailsNoteBinding((LinearLayout) rootView, textNote, textNoteContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
