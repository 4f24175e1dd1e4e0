/*
 * Holds typed references to the views of the print-replica lead card layout, whose root is a
 * ScrollView. Either inflate overload ends in bind, which looks up each required child by id in a
 * fixed order and wraps the two included action rows in their own
 * MagazineEntityLeadCardActionBinding. Only after every lookup succeeds does bind build the
 * instance through the private constructor. Every field is final, so the references stay fixed for
 * the binding's lifetime.
 */
package com.evtetec.pinwheel.espn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.evtetec.pinwheel.espn.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class MagazineEntityPrintReplicaLeadCardViewBinding implements ViewBinding {
  /**
   * The layout's outer view; getRoot returns it, and bind obtains it by casting the view it was
   * given.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialButton heroAction3Button;

  /**
   * Holds a nested binding built from the view found under heroActionText1, rather than the raw
   * view itself.
   */
  @NonNull
  public final MagazineEntityLeadCardActionBinding heroActionText1;

  @NonNull
  public final MagazineEntityLeadCardActionBinding heroActionText2;

  @NonNull
  public final AppCompatImageView heroBackgroundImage;

  @NonNull
  public final MaterialTextView heroBottomMeta;

  @NonNull
  public final MaterialTextView heroTitle;

  @NonNull
  public final MaterialTextView printReplicaDisclaimer;

  @NonNull
  public final MaterialTextView subscriptionDisclaimer;

  private MagazineEntityPrintReplicaLeadCardViewBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout actions, @NonNull AppCompatImageView coverImage,
      @NonNull Guideline guideline, @NonNull MaterialButton heroAction3Button,
      @NonNull MagazineEntityLeadCardActionBinding heroActionText1,
      @NonNull MagazineEntityLeadCardActionBinding heroActionText2,
      @NonNull AppCompatImageView heroBackgroundImage, @NonNull MaterialTextView heroBottomMeta,
      @NonNull MaterialTextView heroTitle, @NonNull MaterialTextView printReplicaDisclaimer,
      @NonNull MaterialTextView subscriptionDisclaimer) {
    this.rootView = rootView;
    this.actions = actions;
    this.coverImage = coverImage;
    this.guideline = guideline;
    this.heroAction3Button = heroAction3Button;
    this.heroActionText1 = heroActionText1;
    this.heroActionText2 = heroActionText2;
    this.heroBackgroundImage = heroBackgroundImage;
    this.heroBottomMeta = heroBottomMeta;
    this.heroTitle = heroTitle;
    this.printReplicaDisclaimer = printReplicaDisclaimer;
    this.subscriptionDisclaimer = subscriptionDisclaimer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MagazineEntityPrintReplicaLeadCardViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MagazineEntityPrintReplicaLeadCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the addView below does the attaching. If attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.magazine_entity_print_replica_lead_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MagazineEntityPrintReplicaLeadCardViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Checks run in the listed order, so when several views are missing only the first one,
    // starting from actions, is named.
    missingId: {
      id = R.id.actions;
      LinearLayout actions = rootView.findViewById(id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.coverImage;
      AppCompatImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.heroAction3Button;
      MaterialButton heroAction3Button = rootView.findViewById(id);
      if (heroAction3Button == null) {
        break missingId;
      }

      id = R.id.heroActionText1;
      View heroActionText1 = rootView.findViewById(id);
      if (heroActionText1 == null) {
        break missingId;
      }
      // Runs only once the included view is found; any exception from the nested bind propagates
      // unchanged out of this method.
      MagazineEntityLeadCardActionBinding binding_heroActionText1 = MagazineEntityLeadCardActionBinding.bind(heroActionText1);

      id = R.id.heroActionText2;
      View heroActionText2 = rootView.findViewById(id);
      if (heroActionText2 == null) {
        break missingId;
      }
      MagazineEntityLeadCardActionBinding binding_heroActionText2 = MagazineEntityLeadCardActionBinding.bind(heroActionText2);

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

      id = R.id.heroTitle;
      MaterialTextView heroTitle = rootView.findViewById(id);
      if (heroTitle == null) {
        break missingId;
      }

      id = R.id.printReplicaDisclaimer;
      MaterialTextView printReplicaDisclaimer = rootView.findViewById(id);
      if (printReplicaDisclaimer == null) {
        break missingId;
      }

      id = R.id.subscriptionDisclaimer;
      MaterialTextView subscriptionDisclaimer = rootView.findViewById(id);
      if (subscriptionDisclaimer == null) {
        break missingId;
      }

      // All lookups have succeeded here. The cast throws ClassCastException if the given view is
      // not a ScrollView, and that check comes only after the child lookups.
      return new MagazineEntityPrintReplicaLeadCardViewBinding((ScrollView) rootView, actions,
          coverImage, guideline, heroAction3Button, binding_heroActionText1, binding_heroActionText2,
          heroBackgroundImage, heroBottomMeta, heroTitle, printReplicaDisclaimer,
          subscriptionDisclaimer);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
