/*
 * Binds the icon_over_text_view layout: a LinearLayout root holding an EspnIconView and a
 * TextView. inflate creates the layout, optionally adds it to a parent, and hands the root to
 * bind. bind finds the icon and then the text by id, and either returns the binding or throws with
 * the name of the first missing id.
 */
package com.evtetec.pinwheel.espn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.pinwheel.espn.R;
import com.evtetec.ui.widgets.iconfont.EspnIconView;

public final class IconOverTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EspnIconView icon;

  @NonNull
  public final TextView text;

  private IconOverTextViewBinding(@NonNull LinearLayout rootView, @NonNull EspnIconView icon,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconOverTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconOverTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.icon_over_text_view, parent, false);
    if (attachToParent) {
      // This is valid only with a non-null parent. The inflate call above never attaches, so this
      // is the single place the view is added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconOverTextViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.icon;
      EspnIconView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a wrong root type
      // surfaces as a ClassCastException rather than the missing-view error.
      return new IconOverTextViewBinding((LinearLayout) rootView, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
