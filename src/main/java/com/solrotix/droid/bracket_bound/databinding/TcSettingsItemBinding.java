/*
 * Wraps one settings list item layout: a network image view and a text view inside a linear
 * layout. bind finds the image first and then the text, throwing with the resource name of the
 * first one missing. inflate always routes through bind, so every binding it returns has both
 * views.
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

public final class TcSettingsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CombinerNetworkImageView; bind throws ClassCastException if the id maps to another
   * view type.
   */
  @NonNull
  public final CombinerNetworkImageView settingsItemImage;

  @NonNull
  public final EspnFontableTextView settingsItemText;

  private TcSettingsItemBinding(@NonNull LinearLayout rootView,
      @NonNull CombinerNetworkImageView settingsItemImage,
      @NonNull EspnFontableTextView settingsItemText) {
    this.rootView = rootView;
    this.settingsItemImage = settingsItemImage;
    this.settingsItemText = settingsItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TcSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the parent only lends layout params to the
    // inflated root.
    View root = inflater.inflate(R.layout.tc_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcSettingsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // If both views are absent, only the image's id is reported, since it is checked first.
    missingId: {
      id = R.id.settings_item_image;
      CombinerNetworkImageView settingsItemImage = rootView.findViewById(id);
      if (settingsItemImage == null) {
        break missingId;
      }

      id = R.id.settings_item_text;
      EspnFontableTextView settingsItemText = rootView.findViewById(id);
      if (settingsItemText == null) {
        break missingId;
      }

      return new TcSettingsItemBinding((LinearLayout) rootView, settingsItemImage,
          settingsItemText);
    }
    // The resource name, not the raw int, so the message reads as the id name from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
