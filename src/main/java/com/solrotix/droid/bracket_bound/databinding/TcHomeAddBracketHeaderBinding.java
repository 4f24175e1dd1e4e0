/*
 * Binds the tc_home_add_bracket_header layout, a CardView root holding a bracket predictor button
 * layout, a create button, a divider and a logo image. inflate always inflates unattached,
 * optionally adds the view to the parent, and then calls bind. bind looks up the four children in
 * order and fails on the first one missing, so a caller never gets a binding with a null field.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.view.bracket.BracketPredictorButtonLayout;
import com.solrotix.widgets.fontable.EspnFontableButton;

public final class TcHomeAddBracketHeaderBinding implements ViewBinding {
    public final BracketPredictorButtonLayout bracketPredictorButtonLayout;
    public final EspnFontableButton createBracketButton;
    /**
     * Typed only as View, so bind needs no cast for it and accepts any view class the layout
     * declares for this id.
     */
    public final View divider;
    public final ImageView logoImageView;
    private final CardView rootView;

    private TcHomeAddBracketHeaderBinding(CardView rootView, BracketPredictorButtonLayout bracketPredictorButtonLayout, EspnFontableButton createBracketButton, View divider, ImageView logoImageView) {
        this.rootView = rootView;
        this.bracketPredictorButtonLayout = bracketPredictorButtonLayout;
        this.createBracketButton = createBracketButton;
        this.divider = divider;
        this.logoImageView = logoImageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CardView getRoot() {
        return this.rootView;
    }

    public static TcHomeAddBracketHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TcHomeAddBracketHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.tc_home_add_bracket_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static TcHomeAddBracketHeaderBinding bind(View view) {
        int i = R.id.bracket_predictor_button_layout;
        BracketPredictorButtonLayout bracketPredictorButtonLayout = (BracketPredictorButtonLayout) view.findViewById(R.id.bracket_predictor_button_layout);
        if (bracketPredictorButtonLayout != null) {
            i = R.id.create_bracket_button;
            EspnFontableButton createBracketButton = (EspnFontableButton) view.findViewById(R.id.create_bracket_button);
            View divider;
            // The divider lookup sits inside the condition and sets i as it runs. Because &&
            // short-circuits, a missing create button skips that lookup and leaves i at
            // create_bracket_button, so the exception names that id rather than divider.
            if (createBracketButton != null && (divider = view.findViewById((i = R.id.divider))) != null) {
                i = R.id.logo_image_view;
                ImageView logoImageView = (ImageView) view.findViewById(R.id.logo_image_view);
                if (logoImageView != null) {
                    // The root is cast to CardView only here, after every child has been found. A
                    // root of the wrong type therefore surfaces as a ClassCastException only when
                    // all four children exist.
                    return new TcHomeAddBracketHeaderBinding((CardView) view, bracketPredictorButtonLayout, createBracketButton, divider, logoImageView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
