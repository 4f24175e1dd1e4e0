/*
 * Wraps one featured pager item, a RelativeLayout with a headline label, a Volley NetworkImageView
 * and a premium ImageView. inflate creates the tree from R.layout.tc_featured_pager_item. bind
 * resolves the three ids in the order headline, image, premium image, and returns a new wrapper
 * only when all are present. The first missing id ends the search and is reported by resource
 * name.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.android.volley.toolbox.NetworkImageView;
import com.solrotix.droid.bracket_bound.R;
import com.solrotix.widgets.fontable.EspnFontableTextView;

/**
 * TcFeaturedPagerItemBinding — обёртка над tc_featured_pager_item.xml.
 */
public final class TcFeaturedPagerItemBinding implements ViewBinding {

    private final RelativeLayout rootView;

    // В XML: now_item_headline (EspnFontableTextView)
    public final EspnFontableTextView nowItemHeadline;

    // В XML: now_item_image (NetworkImageView)
    public final NetworkImageView nowItemImage;

    // В XML: premium_image (ImageView)
    public final ImageView premiumImage;

    /**
     * Private; instances come from bind, with views already confirmed non-null.
     */
    private TcFeaturedPagerItemBinding(@NonNull RelativeLayout rootView,
                                       EspnFontableTextView nowItemHeadline,
                                       NetworkImageView nowItemImage,
                                       ImageView premiumImage) {
        this.rootView = rootView;
        this.nowItemHeadline = nowItemHeadline;
        this.nowItemImage = nowItemImage;
        this.premiumImage = premiumImage;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TcFeaturedPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TcFeaturedPagerItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     ViewGroup parent,
                                                     boolean attachToParent) {
        // Attaching by hand after inflation keeps the inflated root as bind's argument; a true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.tc_featured_pager_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TcFeaturedPagerItemBinding bind(@NonNull View rootView) {
        int id = R.id.now_item_headline;
        EspnFontableTextView nowItemHeadline = rootView.findViewById(id);
        if (nowItemHeadline != null) {
            id = R.id.now_item_image;
            NetworkImageView nowItemImage = rootView.findViewById(id);
            if (nowItemImage != null) {
                // premium_image is required like the others, so a layout without it fails bind
                // even though the headline and image were found.
                id = R.id.premium_image;
                ImageView premiumImage = rootView.findViewById(id);
                if (premiumImage != null) {
                    // The cast to RelativeLayout throws ClassCastException if the layout root has
                    // another type.
                    return new TcFeaturedPagerItemBinding(
                            (RelativeLayout) rootView,
                            nowItemHeadline,
                            nowItemImage,
                            premiumImage
                    );
                }
            }
        }
        // id names whichever lookup failed, e.g. R.id.now_item_image when only the headline
        // resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
