/*
 * Binds the tc_create_entry_activity layout, whose LinearLayout root holds an edit field, a button
 * and two included layouts. For each include, bind finds the include's root view by ID and wraps
 * it in that layout's own binding class. So loadingView and toolbarActionbar are binding objects,
 * not plain views. Every lookup is required, and the first missing ID ends in a
 * NullPointerException naming it.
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
import com.solrotix.widgets.fontable.EspnFontableButton;
import com.solrotix.widgets.fontable.EspnFontableEditText;

public final class TcCreateEntryActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EspnFontableEditText entryNameEdit;

  /**
   * A nested binding built from the view found at loading_view. Its child views are reached
   * through this object rather than through fields here.
   */
  @NonNull
  public final TcLoadingGlassBinding loadingView;

  @NonNull
  public final EspnFontableButton renameEntryButton;

  /**
   * A nested binding built from the view found at toolbar_actionbar, reached the same way as
   * loadingView.
   */
  @NonNull
  public final ToolbarDefaultBinding toolbarActionbar;

  private TcCreateEntryActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EspnFontableEditText entryNameEdit, @NonNull TcLoadingGlassBinding loadingView,
      @NonNull EspnFontableButton renameEntryButton,
      @NonNull ToolbarDefaultBinding toolbarActionbar) {
    this.rootView = rootView;
    this.entryNameEdit = entryNameEdit;
    this.loadingView = loadingView;
    this.renameEntryButton = renameEntryButton;
    this.toolbarActionbar = toolbarActionbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TcCreateEntryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcCreateEntryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is called on it.
    // Otherwise parent only supplies layout params.
    View root = inflater.inflate(R.layout.tc_create_entry_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcCreateEntryActivityBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.entry_name_edit;
      EspnFontableEditText entryNameEdit = rootView.findViewById(id);
      if (entryNameEdit == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // Found as a plain View first, so the null check can report loading_view before the nested
      // bind is tried on it.
      View loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }
      TcLoadingGlassBinding binding_loadingView = TcLoadingGlassBinding.bind(loadingView);

      id = R.id.rename_entry_button;
      EspnFontableButton renameEntryButton = rootView.findViewById(id);
      if (renameEntryButton == null) {
        break missingId;
      }

      // The toolbar include is looked up by its R.id constant, as the other views are.
      id = R.id.toolbar_actionbar;
      View toolbarActionbar = rootView.findViewById(id);
      if (toolbarActionbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view was found, so ToolbarDefaultBinding.bind never receives
      // null from here.
      ToolbarDefaultBinding binding_toolbarActionbar = ToolbarDefaultBinding.bind(toolbarActionbar);

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException at
      // this point.
      return new TcCreateEntryActivityBinding((LinearLayout) rootView, entryNameEdit,
          binding_loadingView, renameEntryButton, binding_toolbarActionbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
