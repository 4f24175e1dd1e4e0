/*
 * Binds the custom toast layout's title and message text views under a LinearLayout root. It
 * inflates R.layout.toast_custom and then checks both ids before building the holder.
 */
package com.evtetec.paywall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.paywall.R;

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
    // The view is inflated without attaching, so the method returns the toast root, not the
    // parent. attachToParent true then adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.toast_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCustomBinding bind(@NonNull View rootView) {
    int id;
    // The message is looked up before the title, so when both are absent the error names
    // custom_toast_tv_message.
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

      // The root cast requires a LinearLayout top element.
      return new ToastCustomBinding((LinearLayout) rootView, customToastTvMessage,
          customToastTvTitle);
    }
    // The resource name of the first id not found is appended to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
