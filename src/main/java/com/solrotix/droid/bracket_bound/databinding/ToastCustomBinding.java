/*
 * Binds the toast_custom layout: a LinearLayout root holding a message TextView and a title
 * TextView. inflate creates the view tree and passes its root to bind. bind finds both text views
 * by id and either wraps them with the root or throws, naming the first id it could not find.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;

public final class ToastCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customToastTvMessage;

  @NonNull
  public final TextView customToastTvTitle;

  private ToastCustomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customToastTvMessage, @NonNull TextView customToastTvTitle) {
    this.rootView = rootView;
    this.customToastTvMessage = customToastTvMessage;
    this.customToastTvTitle = customToastTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching separately makes bind receive the inflated
    // root and not the parent, and attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.toast_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCustomBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // Success returns from inside this labeled block, so leaving it by break always means id holds
    // the resource id of the view that was not found.
    missingId: {
      id = R.id.custom_toast_tv_message;
      TextView customToastTvMessage = rootView.findViewById(id);
      if (customToastTvMessage == null) {
        break missingId;
      }

      id = R.id.custom_toast_tv_title;
      TextView customToastTvTitle = rootView.findViewById(id);
      if (customToastTvTitle == null) {
        break missingId;
      }

      return new ToastCustomBinding((LinearLayout) rootView, customToastTvMessage,
          customToastTvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
