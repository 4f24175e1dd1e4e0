/*
 * Exposes the views of the support code screen layout as final fields. inflate creates
 * R.layout.fragment_support_code and passes its root to bind. bind fills thirteen fields by id
 * lookup in declaration order and fills one, container, by reusing the root itself. Binding is all
 * or nothing: the first absent id aborts with a NullPointerException carrying the resource name,
 * and no partial holder is returned.
 */
package com.evtetec.paywall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtetec.paywall.R;

public final class FragmentSupportCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Refers to the same object as rootView and getRoot, not to a separate child, so changes made
   * through either reference affect the one root view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout toolbarHolder;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvCustomerSupportCode;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailContent;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneContent;

  @NonNull
  public final TextView tvWebContent;

  @NonNull
  public final TextView tvWebSupport;

  @NonNull
  public final View viewLine;

  private FragmentSupportCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ConstraintLayout container,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout toolbarHolder,
      @NonNull TextView tvCode, @NonNull TextView tvContact, @NonNull TextView tvCustomerSupportCode,
      @NonNull TextView tvEmail, @NonNull TextView tvEmailContent, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneContent, @NonNull TextView tvWebContent,
      @NonNull TextView tvWebSupport, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.container = container;
    this.progressBar = progressBar;
    this.toolbarHolder = toolbarHolder;
    this.tvCode = tvCode;
    this.tvContact = tvContact;
    this.tvCustomerSupportCode = tvCustomerSupportCode;
    this.tvEmail = tvEmail;
    this.tvEmailContent = tvEmailContent;
    this.tvPhone = tvPhone;
    this.tvPhoneContent = tvPhoneContent;
    this.tvWebContent = tvWebContent;
    this.tvWebSupport = tvWebSupport;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and no attachment, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, and a non-null parent only supplies layout params.
    // attachToParent true calls addView, which requires that parent.
    View root = inflater.inflate(R.layout.fragment_support_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportCodeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks here with id still naming the view just tried,
    // which the code below turns into the error message.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      // No lookup is done for container because the root itself fills it. This cast requires the
      // layout root to be a ConstraintLayout and can never trigger the missing-view path.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar_holder;
      LinearLayout toolbarHolder = rootView.findViewById(id);
      if (toolbarHolder == null) {
        break missingId;
      }

      // The remaining lookups follow the same pattern. Adding a field means adding a lookup here,
      // a constructor parameter, and an argument in the return below, all in matching order.
      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_customer_support_code;
      TextView tvCustomerSupportCode = rootView.findViewById(id);
      if (tvCustomerSupportCode == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_content;
      TextView tvEmailContent = rootView.findViewById(id);
      if (tvEmailContent == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_content;
      TextView tvPhoneContent = rootView.findViewById(id);
      if (tvPhoneContent == null) {
        break missingId;
      }

      id = R.id.tv_web_content;
      TextView tvWebContent = rootView.findViewById(id);
      if (tvWebContent == null) {
        break missingId;
      }

      id = R.id.tv_web_support;
      TextView tvWebSupport = rootView.findViewById(id);
      if (tvWebSupport == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, which gives rootView and container the
      // same reference.
      return new FragmentSupportCodeBinding((ConstraintLayout) rootView, btnClose, container,
          progressBar, toolbarHolder, tvCode, tvContact, tvCustomerSupportCode, tvEmail,
          tvEmailContent, tvPhone, tvPhoneContent, tvWebContent, tvWebSupport, viewLine);
    }
    // Built only after a lookup returned null; getResourceName supplies the readable id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
