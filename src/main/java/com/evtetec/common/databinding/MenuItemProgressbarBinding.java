/*
 * Binds the menu_item_progressbar layout, a RelativeLayout root holding an ImageView icon and a
 * ProgressBar. inflate() inflates the layout detached and adds the root to the parent only when
 * attachToParent is set. It then hands the root to bind(), which resolves menuIcon and then
 * menuProgressBar. If a lookup fails, bind() throws NullPointerException naming the first id it
 * could not find.
 */
package com.evtetec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.common.R;

/**
 * A view binding class for the "menu_item_progressbar" resource layout file.
 */
public final class MenuItemProgressbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ProgressBar menuProgressBar;

  private MenuItemProgressbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView menuIcon, @NonNull ProgressBar menuProgressBar) {
    this.rootView = rootView;
    this.menuIcon = menuIcon;
    this.menuProgressBar = menuProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the view is added at most once, by the
    // addView below.
    View root = inflater.inflate(R.layout.menu_item_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemProgressbarBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the id whose view
    // came back null.
    missingId: {
      id = R.id.menuIcon;
      ImageView menuIcon = rootView.findViewById(id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menuProgressBar;
      ProgressBar menuProgressBar = rootView.findViewById(id);
      if (menuProgressBar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both lookups succeed. A root of another type
      // fails at this point with ClassCastException.
      return new MenuItemProgressbarBinding((RelativeLayout) rootView, menuIcon, menuProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
