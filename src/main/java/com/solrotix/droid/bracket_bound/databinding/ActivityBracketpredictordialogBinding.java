/*
 * Binds the views of the activity_bracketpredictordialog layout to typed fields. inflate() turns
 * the layout into a view tree, and bind() looks up two text views and two buttons by ID under a
 * root that is cast to ConstraintLayout. Callers read the public fields to fill in the title and
 * text and to wire the buttons, and getRoot() returns the top view to install. bind() fails with a
 * NullPointerException naming the first absent view.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;

public final class ActivityBracketpredictordialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView dialogText;

  public final TextView dialogTitle;

  public final Button negativeButton;

  public final Button positiveButton;

  private ActivityBracketpredictordialogBinding(ConstraintLayout rootView,
      TextView dialogText, TextView dialogTitle,
      Button negativeButton, Button positiveButton) {
    this.rootView = rootView;
    this.dialogText = dialogText;
    this.dialogTitle = dialogTitle;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityBracketpredictordialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBracketpredictordialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, and the view is added by hand
    // afterwards. parent may be null only when attachToParent is false, because addView would
    // otherwise be called on null.
    View root = inflater.inflate(R.layout.activity_bracketpredictordialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBracketpredictordialogBinding bind(View rootView) {
    // Name of the first required view that could not be found
    String missingName;
    // Any failed lookup breaks out of this labeled block to the single throw below. At that point
    // missingName holds the name of the view whose lookup failed, because each name is set just
    // before its lookup.
    missingId: {
      missingName = "dialogText";
      TextView dialogText = (TextView) rootView.findViewById(R.id.dialog_text);
      if (dialogText == null) {
        break missingId;
      }

      missingName = "dialogTitle";
      TextView dialogTitle = (TextView) rootView.findViewById(R.id.dialog_title);
      if (dialogTitle == null) {
        break missingId;
      }

      missingName = "negativeButton";
      Button negativeButton = (Button) rootView.findViewById(R.id.negative_button);
      if (negativeButton == null) {
        break missingId;
      }

      missingName = "positiveButton";
      Button positiveButton = (Button) rootView.findViewById(R.id.positive_button);
      if (positiveButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityBracketpredictordialogBinding((ConstraintLayout) rootView, dialogText,
          dialogTitle, negativeButton, positiveButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
