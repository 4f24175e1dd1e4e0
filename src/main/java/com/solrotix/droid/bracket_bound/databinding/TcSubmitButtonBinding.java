/*
 * Binds the tc_submit_button layout, a RelativeLayout root holding a LinearLayout button and two
 * ImageViews, into typed public fields. bind looks the three children up by id in a fixed order
 * and stops at the first one missing. Both inflate overloads route through bind after attaching by
 * hand when asked.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;

public final class TcSubmitButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout submitButton;

  @NonNull
  public final ImageView submitMask;

  @NonNull
  public final ImageView teamImage;

  private TcSubmitButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout submitButton, @NonNull ImageView submitMask,
      @NonNull ImageView teamImage) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.submitMask = submitMask;
    this.teamImage = teamImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TcSubmitButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcSubmitButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root comes back instead of the parent; addView
    // below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.tc_submit_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcSubmitButtonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // The labelled block lets any failed lookup jump straight to the error path after it. Reaching
    // the return means all three views were found.
    missingId: {
      id = R.id.submit_button;
      LinearLayout submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.submit_mask;
      ImageView submitMask = rootView.findViewById(id);
      if (submitMask == null) {
        break missingId;
      }

      id = R.id.team_image;
      ImageView teamImage = rootView.findViewById(id);
      if (teamImage == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout root. Another root type throws ClassCastException
      // here rather than the missing-view exception.
      return new TcSubmitButtonBinding((RelativeLayout) rootView, submitButton, submitMask,
          teamImage);
    }
    // Example: if submit_button and submit_mask exist but team_image does not, id still holds
    // R.id.team_image, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
