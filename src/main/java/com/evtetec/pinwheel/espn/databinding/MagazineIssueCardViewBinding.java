/*
 * Holds typed references to the four child views of a magazine issue card whose root is a
 * MaterialCardView. Both inflate overloads funnel into bind, which resolves the cover, date, title
 * and thumbnail by id in that order. It then passes them, with the cast root, to the private
 * constructor.
 */
package com.evtetec.pinwheel.espn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.evtetec.pinwheel.espn.R;
import com.google.android.material.card.MaterialCardView;

public final class MagazineIssueCardViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView magazineCover;

  @NonNull
  public final TextView magazineIssueDate;

  @NonNull
  public final TextView magazineIssueTitle;

  @NonNull
  public final AppCompatImageView magazineThumbnail;

  private MagazineIssueCardViewBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView magazineCover, @NonNull TextView magazineIssueDate,
      @NonNull TextView magazineIssueTitle, @NonNull AppCompatImageView magazineThumbnail) {
    this.rootView = rootView;
    this.magazineCover = magazineCover;
    this.magazineIssueDate = magazineIssueDate;
    this.magazineIssueTitle = magazineIssueTitle;
    this.magazineThumbnail = magazineThumbnail;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MagazineIssueCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MagazineIssueCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Attaching is left to
    // addView so it happens once, and attachToParent true with a null parent fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.magazine_issue_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MagazineIssueCardViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // With all four ids present the method returns from inside the block and never breaks out.
    // Otherwise the first absent id, in the order checked, is the one reported.
    missingId: {
      id = R.id.magazineCover;
      AppCompatImageView magazineCover = rootView.findViewById(id);
      if (magazineCover == null) {
        break missingId;
      }

      id = R.id.magazineIssueDate;
      TextView magazineIssueDate = rootView.findViewById(id);
      if (magazineIssueDate == null) {
        break missingId;
      }

      id = R.id.magazineIssueTitle;
      TextView magazineIssueTitle = rootView.findViewById(id);
      if (magazineIssueTitle == null) {
        break missingId;
      }

      id = R.id.magazineThumbnail;
      AppCompatImageView magazineThumbnail = rootView.findViewById(id);
      if (magazineThumbnail == null) {
        break missingId;
      }

      // The root is cast only now, so a root of another type fails with ClassCastException rather
      // than the missing-view error.
      return new MagazineIssueCardViewBinding((MaterialCardView) rootView, magazineCover,
          magazineIssueDate, magazineIssueTitle, magazineThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
