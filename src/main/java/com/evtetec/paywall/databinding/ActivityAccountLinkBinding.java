/*
 * Gives typed access to the views of the account link layout. Either inflate entry point builds
 * the tree from R.layout.activity_account_link and hands it to bind. bind looks up nine required
 * children by id, in declaration order, and builds the holder only when all of them are present.
 * The first lookup that returns null ends the search and raises a NullPointerException naming that
 * id's resource name, so a caller never gets a holder with a null field.
 */
package com.evtetec.paywall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtetec.paywall.R;

public final class ActivityAccountLinkBinding implements ViewBinding {
  /**
   * Held as a ConstraintLayout so getRoot can return the narrower type. bind casts the passed
   * view, which throws ClassCastException if the layout's root is another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button accountNudgeBtnPrimary;

  @NonNull
  public final TextView accountNudgeBtnSecondary;

  @NonNull
  public final View accountNudgeDivider;

  @NonNull
  public final AppCompatImageView accountNudgeImg;

  @NonNull
  public final TextView accountNudgeTvBody;

  @NonNull
  public final TextView accountNudgeTvHeadline;

  @NonNull
  public final TextView accountNudgeTvSubhead;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityAccountLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button accountNudgeBtnPrimary, @NonNull TextView accountNudgeBtnSecondary,
      @NonNull View accountNudgeDivider, @NonNull AppCompatImageView accountNudgeImg,
      @NonNull TextView accountNudgeTvBody, @NonNull TextView accountNudgeTvHeadline,
      @NonNull TextView accountNudgeTvSubhead, @NonNull Barrier barrier2,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.accountNudgeBtnPrimary = accountNudgeBtnPrimary;
    this.accountNudgeBtnSecondary = accountNudgeBtnSecondary;
    this.accountNudgeDivider = accountNudgeDivider;
    this.accountNudgeImg = accountNudgeImg;
    this.accountNudgeTvBody = accountNudgeTvBody;
    this.accountNudgeTvHeadline = accountNudgeTvHeadline;
    this.accountNudgeTvSubhead = accountNudgeTvSubhead;
    this.barrier2 = barrier2;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that passes no parent, so the root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a parent, if given, only supplies layout params. Attaching
    // happens through addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLinkBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the id just tried, so the
    // code after the block reports the first missing view.
    missingId: {
      id = R.id.account_nudge_btn_primary;
      // findViewById searches the root and its descendants. The result is typed by the assignment,
      // so a view of an incompatible type under this id fails with ClassCastException.
      Button accountNudgeBtnPrimary = rootView.findViewById(id);
      if (accountNudgeBtnPrimary == null) {
        break missingId;
      }

      id = R.id.account_nudge_btn_secondary;
      TextView accountNudgeBtnSecondary = rootView.findViewById(id);
      if (accountNudgeBtnSecondary == null) {
        break missingId;
      }

      id = R.id.account_nudge_divider;
      View accountNudgeDivider = rootView.findViewById(id);
      if (accountNudgeDivider == null) {
        break missingId;
      }

      id = R.id.account_nudge_img;
      AppCompatImageView accountNudgeImg = rootView.findViewById(id);
      if (accountNudgeImg == null) {
        break missingId;
      }

      id = R.id.account_nudge_tv_body;
      TextView accountNudgeTvBody = rootView.findViewById(id);
      if (accountNudgeTvBody == null) {
        break missingId;
      }

      id = R.id.account_nudge_tv_headline;
      TextView accountNudgeTvHeadline = rootView.findViewById(id);
      if (accountNudgeTvHeadline == null) {
        break missingId;
      }

      id = R.id.account_nudge_tv_subhead;
      TextView accountNudgeTvSubhead = rootView.findViewById(id);
      if (accountNudgeTvSubhead == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = rootView.findViewById(id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityAccountLinkBinding((ConstraintLayout) rootView, accountNudgeBtnPrimary,
          accountNudgeBtnSecondary, accountNudgeDivider, accountNudgeImg, accountNudgeTvBody,
          accountNudgeTvHeadline, accountNudgeTvSubhead, barrier2, progressBar);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
