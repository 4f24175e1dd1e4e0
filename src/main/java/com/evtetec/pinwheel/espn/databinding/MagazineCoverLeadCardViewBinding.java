/*
 * Binds the magazine cover lead card to typed fields: hero title, bottom meta text, cover and
 * background images, and a hero action area with button, text, icon, spinner and drawable
 * container. inflate creates the layout and passes its root to bind. bind requires ten views and
 * throws a NullPointerException naming the first absent one. The two Space guides and
 * middleScreenGuideline are looked up without a check, so those three fields may be null and
 * callers must test them before use.
 */
package com.evtetec.pinwheel.espn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.evtetec.pinwheel.espn.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class MagazineCoverLeadCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionDrawable;

  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final ProgressBar actionSpinner;

  /**
   * bind stores whatever findViewById returns here, so this is null when the inflated tree has no
   * view with this id. The same holds for fiveSixthStartGuide.
   */
  @Nullable
  public final Space fiveSixthEndGuide;

  @Nullable
  public final Space fiveSixthStartGuide;

  @NonNull
  public final ConstraintLayout heroAction;

  @NonNull
  public final MaterialButton heroActionButton;

  @NonNull
  public final MaterialTextView heroActionText;

  @NonNull
  public final AppCompatImageView heroBackgroundImage;

  @NonNull
  public final MaterialTextView heroBottomMeta;

  @NonNull
  public final AppCompatImageView heroCoverImage;

  @NonNull
  public final MaterialTextView heroTitle;

  /**
   * Follows the same rule as the two guides: it is null when the root holds no such guideline and
   * is never reported as missing.
   */
  @Nullable
  public final Guideline middleScreenGuideline;

  private MagazineCoverLeadCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionDrawable, @NonNull AppCompatImageView actionIcon,
      @NonNull ProgressBar actionSpinner, @Nullable Space fiveSixthEndGuide,
      @Nullable Space fiveSixthStartGuide, @NonNull ConstraintLayout heroAction,
      @NonNull MaterialButton heroActionButton, @NonNull MaterialTextView heroActionText,
      @NonNull AppCompatImageView heroBackgroundImage, @NonNull MaterialTextView heroBottomMeta,
      @NonNull AppCompatImageView heroCoverImage, @NonNull MaterialTextView heroTitle,
      @Nullable Guideline middleScreenGuideline) {
    this.rootView = rootView;
    this.actionDrawable = actionDrawable;
    this.actionIcon = actionIcon;
    this.actionSpinner = actionSpinner;
    this.fiveSixthEndGuide = fiveSixthEndGuide;
    this.fiveSixthStartGuide = fiveSixthStartGuide;
    this.heroAction = heroAction;
    this.heroActionButton = heroActionButton;
    this.heroActionText = heroActionText;
    this.heroBackgroundImage = heroBackgroundImage;
    this.heroBottomMeta = heroBottomMeta;
    this.heroCoverImage = heroCoverImage;
    this.heroTitle = heroTitle;
    this.middleScreenGuideline = middleScreenGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MagazineCoverLeadCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MagazineCoverLeadCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. With attachToRoot false,
    // the returned view is the card root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.magazine_cover_lead_card_view, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MagazineCoverLeadCardViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view;
    // optional views are looked up without a check.
    int id;
    // Required lookups run in field order, and a break leaves id set to the failing view. If
    // actionSpinner and heroTitle are both absent, the message names actionSpinner because its
    // check runs first.
    missingId: {
      id = R.id.actionDrawable;
      ConstraintLayout actionDrawable = rootView.findViewById(id);
      if (actionDrawable == null) {
        break missingId;
      }

      id = R.id.actionIcon;
      AppCompatImageView actionIcon = rootView.findViewById(id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.actionSpinner;
      ProgressBar actionSpinner = rootView.findViewById(id);
      if (actionSpinner == null) {
        break missingId;
      }

      // These two lookups neither set id nor break. An absent guide is stored as null and can
      // never appear in the failure message. id still holds R.id.actionSpinner at this point, but
      // it is reassigned before the next check.
      Space fiveSixthEndGuide = rootView.findViewById(R.id.fiveSixthEndGuide);

      Space fiveSixthStartGuide = rootView.findViewById(R.id.fiveSixthStartGuide);

      id = R.id.heroAction;
      ConstraintLayout heroAction = rootView.findViewById(id);
      if (heroAction == null) {
        break missingId;
      }

      id = R.id.heroActionButton;
      MaterialButton heroActionButton = rootView.findViewById(id);
      if (heroActionButton == null) {
        break missingId;
      }

      id = R.id.heroActionText;
      MaterialTextView heroActionText = rootView.findViewById(id);
      if (heroActionText == null) {
        break missingId;
      }

      id = R.id.heroBackgroundImage;
      AppCompatImageView heroBackgroundImage = rootView.findViewById(id);
      if (heroBackgroundImage == null) {
        break missingId;
      }

      id = R.id.heroBottomMeta;
      MaterialTextView heroBottomMeta = rootView.findViewById(id);
      if (heroBottomMeta == null) {
        break missingId;
      }

      id = R.id.heroCoverImage;
      AppCompatImageView heroCoverImage = rootView.findViewById(id);
      if (heroCoverImage == null) {
        break missingId;
      }

      id = R.id.heroTitle;
      MaterialTextView heroTitle = rootView.findViewById(id);
      if (heroTitle == null) {
        break missingId;
      }

      // Runs after every required check has passed, so only a null result is possible here, never
      // an exception.
      Guideline middleScreenGuideline = rootView.findViewById(R.id.middleScreenGuideline);

      return new MagazineCoverLeadCardViewBinding((ConstraintLayout) rootView, actionDrawable,
          actionIcon, actionSpinner, fiveSixthEndGuide, fiveSixthStartGuide, heroAction,
          heroActionButton, heroActionText, heroBackgroundImage, heroBottomMeta, heroCoverImage,
          heroTitle, middleScreenGuideline);
    }
    // getResourceName turns the int id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
