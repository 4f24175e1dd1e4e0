/*
 * Binds the entity digital lead card to typed fields: hero image, title, bottom meta text,
 * subscription disclaimer and three action rows, plus six optional layout helpers. Each action row
 * is bound by MagazineEntityLeadCardActionBinding, so this class holds nested bindings for them
 * rather than views. inflate creates the layout and calls bind. bind requires the hero views, the
 * disclaimer and the three rows, and throws a NullPointerException named after the first absent
 * one. anchor, buttonsBarrier, both Space guides, guideline and middleScreenGuideline are stored
 * even when null.
 */
package com.evtetec.pinwheel.espn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.evtetec.pinwheel.espn.R;
import com.google.android.material.textview.MaterialTextView;

public final class MagazineEntityDigitalLeadCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is null when the root has no view with this id. Every field marked Nullable here follows
   * the same rule.
   */
  @Nullable
  public final View anchor;

  @Nullable
  public final Barrier buttonsBarrier;

  @Nullable
  public final Space fiveSixthEndGuide;

  @Nullable
  public final Space fiveSixthStartGuide;

  @Nullable
  public final Guideline guideline;

  /**
   * A nested binding over the first action row. Its container, icon, spinner and text are reached
   * through it, as in heroActionText1.actionText.
   */
  @NonNull
  public final MagazineEntityLeadCardActionBinding heroActionText1;

  @NonNull
  public final MagazineEntityLeadCardActionBinding heroActionText2;

  @NonNull
  public final MagazineEntityLeadCardActionBinding heroActionText3;

  @NonNull
  public final MaterialTextView heroBottomMeta;

  @NonNull
  public final AppCompatImageView heroImage;

  @NonNull
  public final MaterialTextView heroTitle;

  @Nullable
  public final Guideline middleScreenGuideline;

  @NonNull
  public final MaterialTextView subscriptionDisclaimer;

  private MagazineEntityDigitalLeadCardViewBinding(@NonNull ConstraintLayout rootView,
      @Nullable View anchor, @Nullable Barrier buttonsBarrier, @Nullable Space fiveSixthEndGuide,
      @Nullable Space fiveSixthStartGuide, @Nullable Guideline guideline,
      @NonNull MagazineEntityLeadCardActionBinding heroActionText1,
      @NonNull MagazineEntityLeadCardActionBinding heroActionText2,
      @NonNull MagazineEntityLeadCardActionBinding heroActionText3,
      @NonNull MaterialTextView heroBottomMeta, @NonNull AppCompatImageView heroImage,
      @NonNull MaterialTextView heroTitle, @Nullable Guideline middleScreenGuideline,
      @NonNull MaterialTextView subscriptionDisclaimer) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.buttonsBarrier = buttonsBarrier;
    this.fiveSixthEndGuide = fiveSixthEndGuide;
    this.fiveSixthStartGuide = fiveSixthStartGuide;
    this.guideline = guideline;
    this.heroActionText1 = heroActionText1;
    this.heroActionText2 = heroActionText2;
    this.heroActionText3 = heroActionText3;
    this.heroBottomMeta = heroBottomMeta;
    this.heroImage = heroImage;
    this.heroTitle = heroTitle;
    this.middleScreenGuideline = middleScreenGuideline;
    this.subscriptionDisclaimer = subscriptionDisclaimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MagazineEntityDigitalLeadCardViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MagazineEntityDigitalLeadCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot is false so the returned view is
    // the card root, and attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.magazine_entity_digital_lead_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MagazineEntityDigitalLeadCardViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view;
    // optional views are looked up without a check.
    int id;
    missingId: {
      // The first five lookups are optional: they assign no id and never break, so null is stored
      // as is. The earliest id the failure message can name is heroActionText1.
      View anchor = rootView.findViewById(R.id.anchor);

      Barrier buttonsBarrier = rootView.findViewById(R.id.buttonsBarrier);

      Space fiveSixthEndGuide = rootView.findViewById(R.id.fiveSixthEndGuide);

      Space fiveSixthStartGuide = rootView.findViewById(R.id.fiveSixthStartGuide);

      Guideline guideline = rootView.findViewById(R.id.guideline);

      id = R.id.heroActionText1;
      // The row is fetched as a plain View because only its subtree is needed. After the null
      // check it goes to the nested bind, which searches inside this row alone, so the three rows
      // can reuse the same inner ids. If the row lacks an inner view, the nested bind throws its
      // own NullPointerException naming that inner view, and this method's later lookups never
      // run.
      View heroActionText1 = rootView.findViewById(id);
      if (heroActionText1 == null) {
        break missingId;
      }
      MagazineEntityLeadCardActionBinding binding_heroActionText1 = MagazineEntityLeadCardActionBinding.bind(heroActionText1);

      id = R.id.heroActionText2;
      View heroActionText2 = rootView.findViewById(id);
      if (heroActionText2 == null) {
        break missingId;
      }
      MagazineEntityLeadCardActionBinding binding_heroActionText2 = MagazineEntityLeadCardActionBinding.bind(heroActionText2);

      id = R.id.heroActionText3;
      View heroActionText3 = rootView.findViewById(id);
      if (heroActionText3 == null) {
        break missingId;
      }
      MagazineEntityLeadCardActionBinding binding_heroActionText3 = MagazineEntityLeadCardActionBinding.bind(heroActionText3);

      id = R.id.heroBottomMeta;
      MaterialTextView heroBottomMeta = rootView.findViewById(id);
      if (heroBottomMeta == null) {
        break missingId;
      }

      id = R.id.heroImage;
      AppCompatImageView heroImage = rootView.findViewById(id);
      if (heroImage == null) {
        break missingId;
      }

      id = R.id.heroTitle;
      MaterialTextView heroTitle = rootView.findViewById(id);
      if (heroTitle == null) {
        break missingId;
      }

      // This optional lookup sits between required checks and leaves id untouched. The next
      // required lookup reassigns id before checking.
      Guideline middleScreenGuideline = rootView.findViewById(R.id.middleScreenGuideline);

      id = R.id.subscriptionDisclaimer;
      MaterialTextView subscriptionDisclaimer = rootView.findViewById(id);
      if (subscriptionDisclaimer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every required lookup and nested bind
      // succeeds. A different root type throws ClassCastException here.
      return new MagazineEntityDigitalLeadCardViewBinding((ConstraintLayout) rootView, anchor,
          buttonsBarrier, fiveSixthEndGuide, fiveSixthStartGuide, guideline,
          binding_heroActionText1, binding_heroActionText2, binding_heroActionText3,
          heroBottomMeta, heroImage, heroTitle, middleScreenGuideline, subscriptionDisclaimer);
    }
    // getResourceName converts the int id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
