/*
 * Binds the tc_register_activity layout: a FrameLayout root with edit fields for name, username,
 * password, address, parent address and a day/month/year birthday, an error label for each of
 * those six groups, a create-account button, a LinearLayout container, and an included loading
 * view wrapped in its own binding. bind resolves all eighteen children by id in alphabetical order
 * and returns a holder only when every one is present; otherwise it throws a NullPointerException
 * naming the first absent id. inflate builds the tree detached and defers to bind, so both paths
 * apply the same check.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.widgets.fontable.EspnFontableEditText;
import com.solrotix.widgets.fontable.EspnFontableTextView;

public final class TcRegisterActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to FrameLayout, so a root of another type fails
   * there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EspnFontableEditText addressEdit;

  @NonNull
  public final EspnFontableTextView addressErrorLabel;

  /**
   * A single label covers all three birthday fields, with no separate label for day, month or
   * year.
   */
  @NonNull
  public final EspnFontableTextView birthdayErrorLabel;

  @NonNull
  public final Button createAccountButton;

  @NonNull
  public final EspnFontableEditText dayEdit;

  @NonNull
  public final EspnFontableEditText firstNameEdit;

  @NonNull
  public final EspnFontableEditText lastNameEdit;

  /**
   * Holds a nested binding rather than a view: bind finds the included view by loading_view and
   * passes it to TcLoadingGlassBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final TcLoadingGlassBinding loadingView;

  @NonNull
  public final EspnFontableEditText monthEdit;

  @NonNull
  public final EspnFontableTextView nameErrorLabel;

  @NonNull
  public final EspnFontableEditText parentAddressEdit;

  @NonNull
  public final EspnFontableTextView parentAddressErrorLabel;

  /**
   * Typed as LinearLayout, so the view found under parent_required_view must be one or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout parentRequiredView;

  @NonNull
  public final EspnFontableEditText passwordEdit;

  @NonNull
  public final EspnFontableTextView passwordErrorLabel;

  @NonNull
  public final EspnFontableEditText usernameEdit;

  @NonNull
  public final EspnFontableTextView usernameErrorLabel;

  @NonNull
  public final EspnFontableEditText yearEdit;

  /**
   * Only stores the references; bind is the only caller here and has already checked every
   * argument for null.
   */
  private TcRegisterActivityBinding(@NonNull FrameLayout rootView,
      @NonNull EspnFontableEditText addressEdit,
      @NonNull EspnFontableTextView addressErrorLabel,
      @NonNull EspnFontableTextView birthdayErrorLabel, @NonNull Button createAccountButton,
      @NonNull EspnFontableEditText dayEdit, @NonNull EspnFontableEditText firstNameEdit,
      @NonNull EspnFontableEditText lastNameEdit, @NonNull TcLoadingGlassBinding loadingView,
      @NonNull EspnFontableEditText monthEdit, @NonNull EspnFontableTextView nameErrorLabel,
      @NonNull EspnFontableEditText parentAddressEdit,
      @NonNull EspnFontableTextView parentAddressErrorLabel,
      @NonNull LinearLayout parentRequiredView, @NonNull EspnFontableEditText passwordEdit,
      @NonNull EspnFontableTextView passwordErrorLabel,
      @NonNull EspnFontableEditText usernameEdit,
      @NonNull EspnFontableTextView usernameErrorLabel,
      @NonNull EspnFontableEditText yearEdit) {
    this.rootView = rootView;
    this.addressEdit = addressEdit;
    this.addressErrorLabel = addressErrorLabel;
    this.birthdayErrorLabel = birthdayErrorLabel;
    this.createAccountButton = createAccountButton;
    this.dayEdit = dayEdit;
    this.firstNameEdit = firstNameEdit;
    this.lastNameEdit = lastNameEdit;
    this.loadingView = loadingView;
    this.monthEdit = monthEdit;
    this.nameErrorLabel = nameErrorLabel;
    this.parentAddressEdit = parentAddressEdit;
    this.parentAddressErrorLabel = parentAddressErrorLabel;
    this.parentRequiredView = parentRequiredView;
    this.passwordEdit = passwordEdit;
    this.passwordErrorLabel = passwordErrorLabel;
    this.usernameEdit = usernameEdit;
    this.usernameErrorLabel = usernameErrorLabel;
    this.yearEdit = yearEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TcRegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcRegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own FrameLayout, which bind
    // needs, while the parent still supplies layout parameters; attaching then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.tc_register_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcRegisterActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    // Lookups run in alphabetical order of id, and the labelled block lets any failure jump
    // straight to the error path with id still set to the failed lookup; if first_name_edit is
    // absent, the five earlier lookups have succeeded, the rest are skipped, and the message names
    // first_name_edit.
    missingId: {
      id = R.id.address_edit;
      EspnFontableEditText addressEdit = rootView.findViewById(id);
      if (addressEdit == null) {
        break missingId;
      }

      id = R.id.address_error_label;
      EspnFontableTextView addressErrorLabel = rootView.findViewById(id);
      if (addressErrorLabel == null) {
        break missingId;
      }

      id = R.id.birthday_error_label;
      EspnFontableTextView birthdayErrorLabel = rootView.findViewById(id);
      if (birthdayErrorLabel == null) {
        break missingId;
      }

      id = R.id.create_account_button;
      Button createAccountButton = rootView.findViewById(id);
      if (createAccountButton == null) {
        break missingId;
      }

      id = R.id.day_edit;
      EspnFontableEditText dayEdit = rootView.findViewById(id);
      if (dayEdit == null) {
        break missingId;
      }

      id = R.id.first_name_edit;
      EspnFontableEditText firstNameEdit = rootView.findViewById(id);
      if (firstNameEdit == null) {
        break missingId;
      }

      id = R.id.last_name_edit;
      EspnFontableEditText lastNameEdit = rootView.findViewById(id);
      if (lastNameEdit == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // Looked up as a plain View because only the nested binding built from it is kept.
      View loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }
      // The include is bound at once, so any failure raised by that class's bind surfaces here,
      // before the remaining lookups run.
      TcLoadingGlassBinding binding_loadingView = TcLoadingGlassBinding.bind(loadingView);

      id = R.id.month_edit;
      EspnFontableEditText monthEdit = rootView.findViewById(id);
      if (monthEdit == null) {
        break missingId;
      }

      id = R.id.name_error_label;
      EspnFontableTextView nameErrorLabel = rootView.findViewById(id);
      if (nameErrorLabel == null) {
        break missingId;
      }

      id = R.id.parent_address_edit;
      EspnFontableEditText parentAddressEdit = rootView.findViewById(id);
      if (parentAddressEdit == null) {
        break missingId;
      }

      id = R.id.parent_address_error_label;
      EspnFontableTextView parentAddressErrorLabel = rootView.findViewById(id);
      if (parentAddressErrorLabel == null) {
        break missingId;
      }

      id = R.id.parent_required_view;
      LinearLayout parentRequiredView = rootView.findViewById(id);
      if (parentRequiredView == null) {
        break missingId;
      }

      id = R.id.password_edit;
      EspnFontableEditText passwordEdit = rootView.findViewById(id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.password_error_label;
      EspnFontableTextView passwordErrorLabel = rootView.findViewById(id);
      if (passwordErrorLabel == null) {
        break missingId;
      }

      id = R.id.username_edit;
      EspnFontableEditText usernameEdit = rootView.findViewById(id);
      if (usernameEdit == null) {
        break missingId;
      }

      id = R.id.username_error_label;
      EspnFontableTextView usernameErrorLabel = rootView.findViewById(id);
      if (usernameErrorLabel == null) {
        break missingId;
      }

      id = R.id.year_edit;
      EspnFontableEditText yearEdit = rootView.findViewById(id);
      if (yearEdit == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the arguments must follow the
      // constructor's parameter order, which matches the lookup order.
      return new TcRegisterActivityBinding((FrameLayout) rootView, addressEdit, addressErrorLabel,
          birthdayErrorLabel, createAccountButton, dayEdit, firstNameEdit, lastNameEdit,
          binding_loadingView, monthEdit, nameErrorLabel, parentAddressEdit,
          parentAddressErrorLabel, parentRequiredView, passwordEdit, passwordErrorLabel,
          usernameEdit, usernameErrorLabel, yearEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
