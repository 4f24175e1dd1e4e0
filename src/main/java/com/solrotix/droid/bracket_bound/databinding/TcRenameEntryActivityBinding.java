/*
 * Wraps the rename-entry layout so callers get its edit field, error label, button and two nested
 * bindings as typed fields instead of looking them up. The inflate overloads build the view tree
 * and hand it to bind. bind resolves each required id in a fixed order, binds the loading and
 * toolbar includes through their own bind methods, and throws on the first id it cannot find.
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
import com.solrotix.widgets.fontable.EspnFontableTextView;

public final class TcRenameEntryActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EspnFontableEditText entryNameEdit;

  @NonNull
  public final EspnFontableTextView errorLabel;

  /**
   * A nested binding rather than a view; its root view is reached through its own getRoot.
   */
  @NonNull
  public final TcLoadingGlassBinding loadingView;

  @NonNull
  public final EspnFontableButton renameEntryButton;

  @NonNull
  public final ToolbarDefaultBinding toolbarActionbar;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private TcRenameEntryActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EspnFontableEditText entryNameEdit, @NonNull EspnFontableTextView errorLabel,
      @NonNull TcLoadingGlassBinding loadingView, @NonNull EspnFontableButton renameEntryButton,
      @NonNull ToolbarDefaultBinding toolbarActionbar) {
    this.rootView = rootView;
    this.entryNameEdit = entryNameEdit;
    this.errorLabel = errorLabel;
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
  public static TcRenameEntryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcRenameEntryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the parent only supplies layout params. Attaching is done by
    // addView below, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.tc_rename_entry_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcRenameEntryActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the first id that was not
    // found.
    missingId: {
      id = R.id.entry_name_edit;
      EspnFontableEditText entryNameEdit = rootView.findViewById(id);
      if (entryNameEdit == null) {
        break missingId;
      }

      id = R.id.error_label;
      EspnFontableTextView errorLabel = rootView.findViewById(id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.loading_view;
      View loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }
      // Binding the include here, before the button and toolbar are looked up, means any check the
      // nested bind makes runs ahead of those lookups.
      TcLoadingGlassBinding binding_loadingView = TcLoadingGlassBinding.bind(loadingView);

      id = R.id.rename_entry_button;
      EspnFontableButton renameEntryButton = rootView.findViewById(id);
      if (renameEntryButton == null) {
        break missingId;
      }

      id = R.id.toolbar_actionbar;
      View toolbarActionbar = rootView.findViewById(id);
      if (toolbarActionbar == null) {
        break missingId;
      }
      ToolbarDefaultBinding binding_toolbarActionbar = ToolbarDefaultBinding.bind(toolbarActionbar);

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new TcRenameEntryActivityBinding((LinearLayout) rootView, entryNameEdit, errorLabel,
          binding_loadingView, renameEntryButton, binding_toolbarActionbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
