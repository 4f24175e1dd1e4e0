/*
 * Wraps the featured carousel section, a FrameLayout holding a ViewPager and a
 * TCCirclePageIndicator. inflate creates the tree from R.layout.tc_featured_carousel_section. bind
 * finds feature_news_content first and now_item_indicator second, and throws NullPointerException
 * with the resource name of the first one absent. The two views are only stored here; nothing in
 * this class links the indicator to the pager.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.viewpagerindicator.TCCirclePageIndicator;

/**
 * TcFeaturedCarouselSectionBinding — простая обёртка над tc_featured_carousel_section.xml.
 */
public final class TcFeaturedCarouselSectionBinding implements ViewBinding {

    private final FrameLayout rootView;

    // В XML: feature_news_content (ViewPager)
    public final ViewPager featureNewsContent;

    // В XML: now_item_indicator (TCCirclePageIndicator)
    public final TCCirclePageIndicator nowItemIndicator;

    private TcFeaturedCarouselSectionBinding(@NonNull FrameLayout rootView,
                                             ViewPager featureNewsContent,
                                             TCCirclePageIndicator nowItemIndicator) {
        this.rootView = rootView;
        this.featureNewsContent = featureNewsContent;
        this.nowItemIndicator = nowItemIndicator;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TcFeaturedCarouselSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TcFeaturedCarouselSectionBinding inflate(@NonNull LayoutInflater inflater,
                                                           ViewGroup parent,
                                                           boolean attachToParent) {
        // Passing false keeps the inflater from returning parent, so bind gets the FrameLayout
        // root.
        View root = inflater.inflate(R.layout.tc_featured_carousel_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TcFeaturedCarouselSectionBinding bind(@NonNull View rootView) {
        // If the pager is missing, the indicator is never looked up and id still names the pager.
        int id = R.id.feature_news_content;
        ViewPager featureNewsContent = rootView.findViewById(id);
        if (featureNewsContent != null) {
            id = R.id.now_item_indicator;
            TCCirclePageIndicator nowItemIndicator = rootView.findViewById(id);
            if (nowItemIndicator != null) {
                // The cast requires a FrameLayout root and throws ClassCastException otherwise.
                return new TcFeaturedCarouselSectionBinding(
                        (FrameLayout) rootView,
                        featureNewsContent,
                        nowItemIndicator
                );
            }
        }
        // Only reached when either lookup came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
