/*
 * Wraps the matchup_insider_preview layout, a LinearLayout root holding a predictor container, two
 * EspnFontableTextView labels and an ImageView, each found by ID. inflate inflates the layout and
 * calls bind, which looks the four children up in a fixed order. It stops at the first missing one
 * and throws NullPointerException with that ID's resource name. Only when all four are found does
 * it call the private constructor, which receives the root a second time as
 * mpInsiderLabelContainer, so a returned binding has every field non-null.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.widgets.fontable.EspnFontableTextView;

public final class MatchupInsiderPreviewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout gamePredictorContainer;
    @NonNull
    public final EspnFontableTextView insiderGamePredictor;
    @NonNull
    public final ImageView insiderImage;
    @NonNull
    public final EspnFontableTextView insiderPoweredBy;
    /**
     * Always the same object as rootView, as set by bind, so a change made through either field
     * affects one view.
     */
    @NonNull
    public final LinearLayout mpInsiderLabelContainer;
    @NonNull
    private final LinearLayout rootView;

    private MatchupInsiderPreviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout gamePredictorContainer, @NonNull EspnFontableTextView insiderGamePredictor, @NonNull ImageView insiderImage, @NonNull EspnFontableTextView insiderPoweredBy, @NonNull LinearLayout mpInsiderLabelContainer) {
        this.rootView = rootView;
        this.gamePredictorContainer = gamePredictorContainer;
        this.insiderGamePredictor = insiderGamePredictor;
        this.insiderImage = insiderImage;
        this.insiderPoweredBy = insiderPoweredBy;
        this.mpInsiderLabelContainer = mpInsiderLabelContainer;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MatchupInsiderPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchupInsiderPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the LinearLayout root that bind casts; passing
        // parent still lets the parent supply layout parameters.
        View root = inflater.inflate(R.layout.matchup_insider_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchupInsiderPreviewBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress: if game_predictor_container and insider_game_predictor
        // are found but insider_image is not, id is R.id.insider_image at the throw and the
        // message names it.
        int id = R.id.game_predictor_container;
        LinearLayout gamePredictorContainer = (LinearLayout) rootView.findViewById(R.id.game_predictor_container);
        if (gamePredictorContainer != null) {
            id = R.id.insider_game_predictor;
            EspnFontableTextView insiderGamePredictor = (EspnFontableTextView) rootView.findViewById(R.id.insider_game_predictor);
            if (insiderGamePredictor != null) {
                id = R.id.insider_image;
                ImageView insiderImage = (ImageView) rootView.findViewById(R.id.insider_image);
                if (insiderImage != null) {
                    id = R.id.insider_powered_by;
                    EspnFontableTextView insiderPoweredBy = (EspnFontableTextView) rootView.findViewById(R.id.insider_powered_by);
                    if (insiderPoweredBy != null) {
                        // The root layout doubles as the label container
                        LinearLayout root = (LinearLayout) rootView;
                        return new MatchupInsiderPreviewBinding(root, gamePredictorContainer, insiderGamePredictor, insiderImage, insiderPoweredBy, root);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
