/*
 * Binds the activity_onboarding layout, a LinearLayout root that wraps a single FrameLayout
 * container. inflate inflates the layout without attaching it and hands the root to bind, which
 * fails with the container's resource name if the container is absent.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;

public final class ActivityOnboardingBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The only child that is looked up, and the place where onboarding content goes.
     */
    public final FrameLayout onboardingContainer;

    private ActivityOnboardingBinding(LinearLayout rootView, FrameLayout onboardingContainer) {
        this.rootView = rootView;
        this.onboardingContainer = onboardingContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityOnboardingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false, parent only supplies layout params; with true, parent must be
     * non-null for addView.
     */
    public static ActivityOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityOnboardingBinding bind(View rootView) {
        int id;
        // Even with a single lookup, the labeled block keeps the same exit path: a null result
        // skips the constructor and reaches the exception.
        missingId: {
            id = R.id.onboarding_container;
            FrameLayout onboardingContainer = rootView.findViewById(id);
            if (onboardingContainer == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ActivityOnboardingBinding((LinearLayout) rootView, onboardingContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
