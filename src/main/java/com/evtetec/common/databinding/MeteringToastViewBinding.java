/*
 * Binds the metering_toast_view layout: a ConstraintLayout root with a close-area view, an exit
 * ImageView and a MaterialTextView message. inflate() inflates the layout detached, adds the root
 * to the parent when asked, and passes it to bind(). bind() looks up the three children in the
 * order close area, exit, message. It builds the binding only when all three are found, and
 * otherwise throws naming the first one missing.
 */
package com.evtetec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtetec.common.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding class for the "metering_toast_view" resource layout file.
 */
public final class MeteringToastViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View meteringCloseArea;

  @NonNull
  public final ImageView meteringExit;

  @NonNull
  public final MaterialTextView meteringMessage;

  private MeteringToastViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View meteringCloseArea, @NonNull ImageView meteringExit,
      @NonNull MaterialTextView meteringMessage) {
    this.rootView = rootView;
    this.meteringCloseArea = meteringCloseArea;
    this.meteringExit = meteringExit;
    this.meteringMessage = meteringMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeteringToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, which leaves the caller to decide where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeteringToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.metering_toast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeteringToastViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id the error names. For example, if the close area and the
      // message are both absent, the exception names meteringCloseArea.
      id = R.id.meteringCloseArea;
      View meteringCloseArea = rootView.findViewById(id);
      if (meteringCloseArea == null) {
        break missingId;
      }

      id = R.id.meteringExit;
      ImageView meteringExit = rootView.findViewById(id);
      if (meteringExit == null) {
        break missingId;
      }

      id = R.id.meteringMessage;
      MaterialTextView meteringMessage = rootView.findViewById(id);
      if (meteringMessage == null) {
        break missingId;
      }

      return new MeteringToastViewBinding((ConstraintLayout) rootView, meteringCloseArea,
          meteringExit, meteringMessage);
    }
    // The id is turned into its resource name only on failure, so a successful bind does no
    // resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
