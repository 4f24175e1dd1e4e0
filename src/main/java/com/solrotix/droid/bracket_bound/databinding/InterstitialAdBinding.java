/*
 * Wraps the interstitial_ad layout, a FrameLayout root holding an ImageView found by the ID x.
 * inflate builds the view tree and passes its root to bind. bind looks up that child and throws
 * NullPointerException naming the ID when it is absent, so a returned instance always has a
 * non-null x.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;

public final class InterstitialAdBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView x;

    private InterstitialAdBinding(FrameLayout rootView, ImageView x) {
        this.rootView = rootView;
        this.x = x;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static InterstitialAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InterstitialAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.interstitial_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InterstitialAdBinding bind(View rootView) {
        // The lookup searches the root's whole subtree, not just its direct children, so the
        // ImageView may sit at any depth.
        ImageView x = (ImageView) rootView.findViewById(R.id.x);
        if (x == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.x)));
        }
        return new InterstitialAdBinding((FrameLayout) rootView, x);
    }
}
