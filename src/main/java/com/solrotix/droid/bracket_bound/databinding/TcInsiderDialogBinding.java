/*
 * Wraps the tc_insider_dialog layout, a RelativeLayout root holding one required ImageView, and
 * gives typed access to both. inflate builds the tree without attaching it, adds it to the parent
 * when asked, and passes it to bind. bind finds the image view by ID or throws
 * NullPointerException naming the missing ID.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;

public final class TcInsiderDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView insiderLogo;

  private TcInsiderDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView insiderLogo) {
    this.rootView = rootView;
    this.insiderLogo = insiderLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TcInsiderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcInsiderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView means bind receives the layout's own root
    // rather than the parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tc_insider_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcInsiderDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out while id still holds the ID that failed,
    // and the error message then names that ID.
    missingId: {
      id = R.id.insider_logo;
      ImageView insiderLogo = rootView.findViewById(id);
      if (insiderLogo == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new TcInsiderDialogBinding((RelativeLayout) rootView, insiderLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
