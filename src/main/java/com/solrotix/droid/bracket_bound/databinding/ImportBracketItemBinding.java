/*
 * Binds the import_bracket_item layout to its champion team logo image view and import title text
 * view, held with the LinearLayout root. bind must find both before a binding is built.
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
import com.solrotix.widgets.CombinerNetworkImageView;
import com.solrotix.widgets.fontable.EspnFontableTextView;

public final class ImportBracketItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CombinerNetworkImageView champTeamLogo;

  @NonNull
  public final EspnFontableTextView importTitle;

  private ImportBracketItemBinding(@NonNull LinearLayout rootView,
      @NonNull CombinerNetworkImageView champTeamLogo,
      @NonNull EspnFontableTextView importTitle) {
    this.rootView = rootView;
    this.champTeamLogo = champTeamLogo;
    this.importTitle = importTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportBracketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportBracketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root, not the parent, is returned for bind to cast. The parent
    // supplies layout params, and attachToParent needs it non-null for addView.
    View root = inflater.inflate(R.layout.import_bracket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportBracketItemBinding bind(@NonNull View rootView) {
    int id;
    // The logo is looked up before the title, so a layout missing both reports only
    // champ_team_logo. id is set before each search so that name is available after the break.
    missingId: {
      id = R.id.champ_team_logo;
      CombinerNetworkImageView champTeamLogo = rootView.findViewById(id);
      if (champTeamLogo == null) {
        break missingId;
      }

      id = R.id.import_title;
      EspnFontableTextView importTitle = rootView.findViewById(id);
      if (importTitle == null) {
        break missingId;
      }

      return new ImportBracketItemBinding((LinearLayout) rootView, champTeamLogo, importTitle);
    }
    // For a missing title, id still holds R.id.import_title and the message ends in a name of the
    // form package:id/import_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
