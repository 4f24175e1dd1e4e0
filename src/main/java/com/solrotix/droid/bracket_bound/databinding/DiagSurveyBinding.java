/*
 * Binds a survey screen layout holding a ProgressBar and a BrowserWebView under a RelativeLayout
 * root. bind finds the progress bar and then the web view. It returns a binding only when both
 * exist, and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.web.BrowserWebView;

public final class DiagSurveyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final BrowserWebView wvSurvey;

  private DiagSurveyBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pbProgress,
      @NonNull BrowserWebView wvSurvey) {
    this.rootView = rootView;
    this.pbProgress = pbProgress;
    this.wvSurvey = wvSurvey;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiagSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout parameters; attaching is left
    // to the check below.
    View root = inflater.inflate(R.layout.diag_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagSurveyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If pb_progress is missing, the web view is never looked up, since the break happens first
    // and id still names pb_progress.
    missingId: {
      id = R.id.pb_progress;
      ProgressBar pbProgress = rootView.findViewById(R.id.pb_progress);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.wv_survey;
      BrowserWebView wvSurvey = rootView.findViewById(R.id.wv_survey);
      if (wvSurvey == null) {
        break missingId;
      }

      // The root is cast only once both children are found, so a root that is not a RelativeLayout
      // causes ClassCastException here.
      return new DiagSurveyBinding((RelativeLayout) rootView, pbProgress, wvSurvey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
