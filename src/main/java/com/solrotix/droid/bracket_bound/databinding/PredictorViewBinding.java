/*
 * Wraps the predictor_view layout, whose LinearLayout root is exposed both by getRoot and as
 * decisionTree. The root holds five matchup circle views, a ratings text view, two inner
 * LinearLayout containers and two percent text views for team1 and team2. inflate builds the tree
 * and hands it to bind, which casts the root and then resolves the ten child ids one after
 * another. A binding is returned only when every id is found. The first id that comes back null
 * ends the lookups and is reported by name in a NullPointerException.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.widgets.fontable.EspnFontableTextView;

public final class PredictorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind takes it from the root instead of looking up
   * a child id.
   */
  @NonNull
  public final LinearLayout decisionTree;

  /**
   * The five circle fields are typed as plain View, so any view class under these ids is accepted
   * without a cast failure.
   */
  @NonNull
  public final View matchupCircleFive;

  @NonNull
  public final View matchupCircleFour;

  @NonNull
  public final View matchupCircleOne;

  @NonNull
  public final View matchupCircleThree;

  @NonNull
  public final View matchupCircleTwo;

  @NonNull
  public final EspnFontableTextView matchupRatingsText;

  @NonNull
  public final LinearLayout predictorCenterPeiceContainer;

  @NonNull
  public final LinearLayout predictorCircleContainer;

  @NonNull
  public final EspnFontableTextView team1PercentPrediction;

  @NonNull
  public final EspnFontableTextView team2PercentPrediction;

  private PredictorViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout decisionTree,
      @NonNull View matchupCircleFive, @NonNull View matchupCircleFour,
      @NonNull View matchupCircleOne, @NonNull View matchupCircleThree,
      @NonNull View matchupCircleTwo, @NonNull EspnFontableTextView matchupRatingsText,
      @NonNull LinearLayout predictorCenterPeiceContainer,
      @NonNull LinearLayout predictorCircleContainer,
      @NonNull EspnFontableTextView team1PercentPrediction,
      @NonNull EspnFontableTextView team2PercentPrediction) {
    this.rootView = rootView;
    this.decisionTree = decisionTree;
    this.matchupCircleFive = matchupCircleFive;
    this.matchupCircleFour = matchupCircleFour;
    this.matchupCircleOne = matchupCircleOne;
    this.matchupCircleThree = matchupCircleThree;
    this.matchupCircleTwo = matchupCircleTwo;
    this.matchupRatingsText = matchupRatingsText;
    this.predictorCenterPeiceContainer = predictorCenterPeiceContainer;
    this.predictorCircleContainer = predictorCircleContainer;
    this.team1PercentPrediction = team1PercentPrediction;
    this.team2PercentPrediction = team2PercentPrediction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView, not by the inflater, so attachToParent true with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.predictor_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictorViewBinding bind(@NonNull View rootView) {
    // The root layout is itself the decisionTree view.
    LinearLayout decisionTree = (LinearLayout) rootView;

    int id;
    // Circles are resolved in the order five, four, one, three, two. If circle four and circle two
    // are both absent, the message names matchup_circle_four, because the block is left before
    // circle two is looked up.
    missingId: {
      id = R.id.matchup_circle_five;
      View matchupCircleFive = rootView.findViewById(id);
      if (matchupCircleFive == null) {
        break missingId;
      }

      id = R.id.matchup_circle_four;
      View matchupCircleFour = rootView.findViewById(id);
      if (matchupCircleFour == null) {
        break missingId;
      }

      id = R.id.matchup_circle_one;
      View matchupCircleOne = rootView.findViewById(id);
      if (matchupCircleOne == null) {
        break missingId;
      }

      id = R.id.matchup_circle_three;
      View matchupCircleThree = rootView.findViewById(id);
      if (matchupCircleThree == null) {
        break missingId;
      }

      id = R.id.matchup_circle_two;
      View matchupCircleTwo = rootView.findViewById(id);
      if (matchupCircleTwo == null) {
        break missingId;
      }

      id = R.id.matchup_ratings_text;
      // This lookup, and those for the containers and the percent views, cast on assignment. A
      // view of another class under the id throws ClassCastException rather than reaching the
      // missing-id message.
      EspnFontableTextView matchupRatingsText = rootView.findViewById(id);
      if (matchupRatingsText == null) {
        break missingId;
      }

      id = R.id.predictor_center_peice_container;
      LinearLayout predictorCenterPeiceContainer = rootView.findViewById(id);
      if (predictorCenterPeiceContainer == null) {
        break missingId;
      }

      id = R.id.predictor_circle_container;
      LinearLayout predictorCircleContainer = rootView.findViewById(id);
      if (predictorCircleContainer == null) {
        break missingId;
      }

      id = R.id.team1_percent_prediction;
      EspnFontableTextView team1PercentPrediction = rootView.findViewById(id);
      if (team1PercentPrediction == null) {
        break missingId;
      }

      id = R.id.team2_percent_prediction;
      EspnFontableTextView team2PercentPrediction = rootView.findViewById(id);
      if (team2PercentPrediction == null) {
        break missingId;
      }

      // decisionTree and the cast rootView are passed as separate arguments but refer to one view.
      return new PredictorViewBinding((LinearLayout) rootView, decisionTree, matchupCircleFive,
          matchupCircleFour, matchupCircleOne, matchupCircleThree, matchupCircleTwo,
          matchupRatingsText, predictorCenterPeiceContainer, predictorCircleContainer,
          team1PercentPrediction, team2PercentPrediction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
