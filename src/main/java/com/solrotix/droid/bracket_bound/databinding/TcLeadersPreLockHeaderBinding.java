/*
 * Typed handle for tc_leaders_pre_lock_header: a FrameLayout root holding a LinearLayout and a
 * fontable text view, both required. bind looks each child up by id in a fixed order and builds
 * the binding only when every one is found. The inflate overloads inflate detached, optionally
 * attach to the parent, and then call bind.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.widgets.fontable.EspnFontableTextView;

public final class TcLeadersPreLockHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout leadersInfoPostLock1stGameNotFinalText;

  @NonNull
  public final EspnFontableTextView leadersInfoPreLockText;

  private TcLeadersPreLockHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout leadersInfoPostLock1stGameNotFinalText,
      @NonNull EspnFontableTextView leadersInfoPreLockText) {
    this.rootView = rootView;
    this.leadersInfoPostLock1stGameNotFinalText = leadersInfoPostLock1stGameNotFinalText;
    this.leadersInfoPreLockText = leadersInfoPreLockText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TcLeadersPreLockHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcLeadersPreLockHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tc_leaders_pre_lock_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcLeadersPreLockHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the id that was not found. The code after the block is reached only on such a break,
    // since success returns from inside it.
    missingId: {
      id = R.id.leaders_info_post_lock_1st_game_not_final_text;
      LinearLayout leadersInfoPostLock1stGameNotFinalText = rootView.findViewById(id);
      if (leadersInfoPostLock1stGameNotFinalText == null) {
        break missingId;
      }

      id = R.id.leaders_info_pre_lock_text;
      EspnFontableTextView leadersInfoPreLockText = rootView.findViewById(id);
      if (leadersInfoPreLockText == null) {
        break missingId;
      }

      return new TcLeadersPreLockHeaderBinding((FrameLayout) rootView,
          leadersInfoPostLock1stGameNotFinalText, leadersInfoPreLockText);
    }
    // The numeric id is turned into its resource name so the exception names the missing view. For
    // example, if the pre-lock text view is absent, id was last set to leaders_info_pre_lock_text
    // and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
