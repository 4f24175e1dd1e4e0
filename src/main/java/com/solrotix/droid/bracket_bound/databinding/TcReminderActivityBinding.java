/*
 * Binds the tc_reminder_activity layout: a RelativeLayout root with a checkbox, progress bar and
 * status text for autofill and the same three for reminders, a countdown LinearLayout, two
 * day-count text views, and three included layouts for the error, loading and toolbar views, each
 * wrapped in its own binding. bind finds each child by id in alphabetical order and builds the
 * holder only when all twelve resolve; the first absent id becomes a NullPointerException carrying
 * its resource name. inflate creates the tree detached and calls bind, so both entry points apply
 * the same check.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.view.IconView;
import com.solrotix.widgets.fontable.EspnFontableTextView;

public final class TcReminderActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout, so the layout root must be
   * one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconView autofillCheckbox;

  @NonNull
  public final ProgressBar autofillProgress;

  @NonNull
  public final EspnFontableTextView autofillStatusText;

  /**
   * errorView, loadingView and toolbarActionbar hold nested bindings, each built by its own
   * class's bind from the included view, so their children are reached through those objects.
   */
  @NonNull
  public final TcUnavailableGlassBinding errorView;

  @NonNull
  public final TcLoadingGlassBinding loadingView;

  @NonNull
  public final IconView reminderCheckbox;

  @NonNull
  public final LinearLayout reminderCountdown;

  @NonNull
  public final EspnFontableTextView reminderDaysNumber;

  @NonNull
  public final EspnFontableTextView reminderDaysUntil;

  @NonNull
  public final ProgressBar reminderProgress;

  @NonNull
  public final EspnFontableTextView reminderStatusText;

  @NonNull
  public final ToolbarDefaultBinding toolbarActionbar;

  private TcReminderActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull IconView autofillCheckbox, @NonNull ProgressBar autofillProgress,
      @NonNull EspnFontableTextView autofillStatusText,
      @NonNull TcUnavailableGlassBinding errorView,
      @NonNull TcLoadingGlassBinding loadingView, @NonNull IconView reminderCheckbox,
      @NonNull LinearLayout reminderCountdown,
      @NonNull EspnFontableTextView reminderDaysNumber,
      @NonNull EspnFontableTextView reminderDaysUntil,
      @NonNull ProgressBar reminderProgress,
      @NonNull EspnFontableTextView reminderStatusText,
      @NonNull ToolbarDefaultBinding toolbarActionbar) {
    this.rootView = rootView;
    this.autofillCheckbox = autofillCheckbox;
    this.autofillProgress = autofillProgress;
    this.autofillStatusText = autofillStatusText;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.reminderCheckbox = reminderCheckbox;
    this.reminderCountdown = reminderCountdown;
    this.reminderDaysNumber = reminderDaysNumber;
    this.reminderDaysUntil = reminderDaysUntil;
    this.reminderProgress = reminderProgress;
    this.reminderStatusText = reminderStatusText;
    this.toolbarActionbar = toolbarActionbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TcReminderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcReminderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is this layout's RelativeLayout rather than the parent;
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.tc_reminder_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcReminderActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    // Each lookup sets id before testing, so a break leaves id naming the view that failed; a
    // missing reminder_checkbox stops the search after the three autofill views have been found
    // and both includes have been bound.
    missingId: {
      id = R.id.autofill_checkbox;
      IconView autofillCheckbox = rootView.findViewById(id);
      if (autofillCheckbox == null) {
        break missingId;
      }

      id = R.id.autofill_progress;
      ProgressBar autofillProgress = rootView.findViewById(id);
      if (autofillProgress == null) {
        break missingId;
      }

      id = R.id.autofill_status_text;
      EspnFontableTextView autofillStatusText = rootView.findViewById(id);
      if (autofillStatusText == null) {
        break missingId;
      }

      id = R.id.error_view;
      View errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }
      // The included view is bound right away, so a failure raised by that class's bind surfaces
      // here, ahead of the remaining lookups.
      TcUnavailableGlassBinding binding_errorView = TcUnavailableGlassBinding.bind(errorView);

      id = R.id.loading_view;
      View loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }
      TcLoadingGlassBinding binding_loadingView = TcLoadingGlassBinding.bind(loadingView);

      id = R.id.reminder_checkbox;
      IconView reminderCheckbox = rootView.findViewById(id);
      if (reminderCheckbox == null) {
        break missingId;
      }

      id = R.id.reminder_countdown;
      LinearLayout reminderCountdown = rootView.findViewById(id);
      if (reminderCountdown == null) {
        break missingId;
      }

      id = R.id.reminder_days_number;
      EspnFontableTextView reminderDaysNumber = rootView.findViewById(id);
      if (reminderDaysNumber == null) {
        break missingId;
      }

      id = R.id.reminder_days_until;
      EspnFontableTextView reminderDaysUntil = rootView.findViewById(id);
      if (reminderDaysUntil == null) {
        break missingId;
      }

      id = R.id.reminder_progress;
      ProgressBar reminderProgress = rootView.findViewById(id);
      if (reminderProgress == null) {
        break missingId;
      }

      id = R.id.reminder_status_text;
      EspnFontableTextView reminderStatusText = rootView.findViewById(id);
      if (reminderStatusText == null) {
        break missingId;
      }

      id = R.id.toolbar_actionbar;
      // Looked up as a plain View; only the binding built from it is stored.
      View toolbarActionbar = rootView.findViewById(id);
      if (toolbarActionbar == null) {
        break missingId;
      }
      ToolbarDefaultBinding binding_toolbarActionbar = ToolbarDefaultBinding.bind(toolbarActionbar);

      // Reached only when all twelve lookups succeed; the arguments follow the constructor's
      // parameter order, which matches the lookup order.
      return new TcReminderActivityBinding((RelativeLayout) rootView, autofillCheckbox,
          autofillProgress, autofillStatusText, binding_errorView, binding_loadingView,
          reminderCheckbox, reminderCountdown, reminderDaysNumber, reminderDaysUntil,
          reminderProgress, reminderStatusText, binding_toolbarActionbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
