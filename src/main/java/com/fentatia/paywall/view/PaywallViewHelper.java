/*
 * Factory that turns paywall model items into Android views, and builds their drawables, from one
 * stored Context. createPaywallViewForType switches on the item type and casts to the matching
 * model class. Each builder creates a view and binds the model. Stack and carousel views also
 * receive the action adapter. The image, text and button builders attach an action only when both
 * an action and an adapter exist. The drawable methods parse colour strings into gradients with
 * dp-scaled corners, and applyBackground spreads one background description over a main view, an
 * image view and a border view.
 */
package com.fentatia.paywall.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.fentatia.paywall.model.PaywallAction;
import com.fentatia.paywall.model.PaywallBackground;
import com.fentatia.paywall.model.PaywallGradient;
import com.fentatia.paywall.model.carousel.PaywallCarousel;
import com.fentatia.paywall.model.carousel.PaywallCarouselPage;
import com.fentatia.paywall.model.group.PaywallHorizontalStack;
import com.fentatia.paywall.model.group.PaywallVerticalStack;
import com.fentatia.paywall.model.item.PaywallButton;
import com.fentatia.paywall.model.item.PaywallImage;
import com.fentatia.paywall.model.item.PaywallItem;
import com.fentatia.paywall.model.item.PaywallText;
import com.fentatia.paywall.view.carousel.PaywallCarouselPageView;
import com.fentatia.paywall.view.carousel.PaywallCarouselView;
import com.fentatia.paywall.view.group.PaywallAlignStackView;
import com.fentatia.paywall.view.group.PaywallFlowStackView;
import com.fentatia.paywall.view.group.PaywallVerticalStackView;
import com.fentatia.paywall.view.item.PaywallButtonView;
import com.fentatia.paywall.view.item.PaywallImageView;
import com.fentatia.paywall.view.item.PaywallItemView;
import com.fentatia.paywall.view.item.PaywallTextView;

import javax.inject.Singleton;

@Singleton
public class PaywallViewHelper {

    /**
     * Used for resource lookups, dp conversion and as the context of every view built here.
     */
    Context context;

    public PaywallViewHelper(Context context) {
        this.context = context;
    }

    /**
     * A single color takes precedence and makes the drawable solid. Otherwise both a start and an
     * end colour are required, and center is added as a middle stop when present. For example,
     * start and end alone give a two-entry array, and adding center gives three. When no colour
     * rule applies, the drawable keeps its defaults.
     */
    private GradientDrawable createBackgroundGradient(PaywallGradient metaGradient) {
        GradientDrawable gradient = new GradientDrawable();
        if(!TextUtils.isEmpty(metaGradient.getOrientation())) {
            // The string must match a GradientDrawable.Orientation constant name exactly, such as
            // TOP_BOTTOM. Any other text makes valueOf throw IllegalArgumentException.
            gradient.setOrientation(GradientDrawable.Orientation.valueOf(metaGradient.getOrientation()));
        }
        if(!TextUtils.isEmpty(metaGradient.getColor())) {
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException on unparseable text.
            gradient.setColor(Color.parseColor(metaGradient.getColor()));
        } else if(!TextUtils.isEmpty(metaGradient.getStartColor()) && !TextUtils.isEmpty(metaGradient.getEndColor())) {
            int[] colors;
            if (TextUtils.isEmpty(metaGradient.getCenterColor())) {
                colors = new int[]{
                        Color.parseColor(metaGradient.getStartColor()),
                        Color.parseColor(metaGradient.getEndColor())};
            } else {
                colors = new int[]{
                        Color.parseColor(metaGradient.getStartColor()),
                        Color.parseColor(metaGradient.getCenterColor()),
                        Color.parseColor(metaGradient.getEndColor())};
            }
            gradient.setColors(colors);
        }
        return gradient;
    }

    public GradientDrawable createShapedGradient(PaywallGradient metaGradient) {
        GradientDrawable drawable = createBackgroundGradient(metaGradient);
        drawable.setShape(GradientDrawable.RECTANGLE);
        // Radii are given in dp and scaled by the screen density. At density 2.0, 8 dp becomes 16
        // px.
        float tlRadius = dpToPx(metaGradient.getTlRadius());
        float trRadius = dpToPx(metaGradient.getTrRadius());
        float brRadius = dpToPx(metaGradient.getBrRadius());
        float blRadius = dpToPx(metaGradient.getBlRadius());

        // Eight values are needed, an x and a y radius per corner, in the order top-left,
        // top-right, bottom-right, bottom-left. Equal pairs make each corner circular.
        drawable.setCornerRadii(new float[]{
                tlRadius, tlRadius, //tl
                trRadius, trRadius,
                brRadius, brRadius,
                blRadius, blRadius }
        );
        // The stroke is added only when the width is positive and a colour is set. The width goes
        // to setStroke as given, without the dp scaling that the radii get.
        if(metaGradient.getBorderWidth() > 0 && !TextUtils.isEmpty(metaGradient.getBorderColor())) {
            drawable.setStroke(metaGradient.getBorderWidth(), Color.parseColor(metaGradient.getBorderColor()));
        }
        return drawable;
    }


    public Drawable createDrawableFromResource(String resName) {
        // The name is looked up among this package's drawable resources, so it must be the bare
        // resource name.
        int res = context.getResources().getIdentifier(resName, "drawable", context.getPackageName());
        return ContextCompat.getDrawable(context, res);
    }
    private float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Used for item types that have no dedicated view. No action adapter is involved, so such
     * items get no action attached.
     */
    public View createGenericPaywallView(PaywallItem item) {
        PaywallItemView view = new PaywallItemView(context);
        view.bind(item, this);
        return view;
    }

    public View createPaywallViewForType(PaywallItem item, PaywallActionAdapter actionAdapter) {
        // Each case casts to the class for its type, so an item whose type tag disagrees with its
        // class throws ClassCastException.
        switch(item.getItemType()) {
            case vertical:
                return createVerticalStackView((PaywallVerticalStack) item, actionAdapter);
            case carousel:
                return createPaywallCarouselView((PaywallCarousel) item, actionAdapter);
            case button:
                return createPaywallButtonView((PaywallButton) item, actionAdapter);
            case image:
                return createPaywallImageView((PaywallImage) item, actionAdapter);
            case text:
                return createPaywallTextView((PaywallText) item, actionAdapter);
            case horizontal:
                return createPaywallHorizontalStack((PaywallHorizontalStack)item, actionAdapter);
            case carouselPage:
                return createPaywallCarouselPageView((PaywallCarouselPage) item, actionAdapter);
            default:
                return createGenericPaywallView(item);
        }
    }

    public PaywallImageView createPaywallImageView(PaywallImage image, PaywallActionAdapter actionAdapter) {
        PaywallImageView view = new PaywallImageView(context);
        view.bind(image);
        if(actionAdapter != null && image.getAction() != null) {
            actionAdapter.attachAction(view, image);
        }
        return view;
    }

    public PaywallTextView createPaywallTextView(PaywallText text, PaywallActionAdapter actionAdapter) {
        PaywallTextView view = new PaywallTextView(context);
        view.bind(text, this);
        if(text.getAction() != null && actionAdapter != null) {
            actionAdapter.attachAction(view, text);
        }
        return view;
    }

    public PaywallButtonView createPaywallButtonView(PaywallButton text, PaywallActionAdapter actionAdapter) {
        PaywallButtonView view = new PaywallButtonView(context);
        view.bind(text, this);
        if(text.getAction() != null && actionAdapter != null) {
            actionAdapter.attachAction(view, text);
        }
        // This runs after bind, so for non-purchase buttons the parsed HTML replaces any text that
        // bind set.
        if(PaywallAction.purchase != text.getAction() && !TextUtils.isEmpty(text.getText())) {
            view.setText(Html.fromHtml(text.getText()));
        }
        view.setGravity(Gravity.CENTER);
        return view;
    }

    public ViewGroup createPaywallHorizontalStack(PaywallHorizontalStack stack, PaywallActionAdapter actionAdapter) {
        if(stack.isRespectAlignment()) {
            PaywallAlignStackView view = new PaywallAlignStackView(context);
            view.bind(stack, this, actionAdapter);
            return view;
        } else {
            PaywallFlowStackView view = new PaywallFlowStackView(context);
            view.bind(stack, this, actionAdapter);
            return view;
        }
    }

    public PaywallVerticalStackView createVerticalStackView(PaywallVerticalStack verticalStack, PaywallActionAdapter actionAdapter) {
        PaywallVerticalStackView view = new PaywallVerticalStackView(context);
        view.bind(verticalStack, this, actionAdapter);
        return view;
    }

    public PaywallCarouselView createPaywallCarouselView(PaywallCarousel carousel, PaywallActionAdapter actionAdapter) {
        PaywallCarouselView view = new PaywallCarouselView(context);
        view.bind(carousel, this, actionAdapter);
        return view;
    }

    public PaywallCarouselPageView createPaywallCarouselPageView(PaywallCarouselPage page, PaywallActionAdapter actionAdapter) {
        PaywallCarouselPageView view = new PaywallCarouselPageView(context);
        view.bind(page, this, actionAdapter);
        return view;
    }

    public void applyBackground(PaywallBackground background, View view, ImageView backgroundImageView) {
        // With no border view, the complex drawable reaches only the main view, and only when no
        // colour is set.
        applyBackground(background, view, backgroundImageView, null);
    }

    /**
     * The colour wins over the complex drawable on the main view. With both set, the colour fills
     * the view, and the complex drawable shows only on the border view when one is passed. The
     * background itself must be non-null, since only the target views are checked.
     */
    public void applyBackground(PaywallBackground background, View view, ImageView backgroundImageView, View borderView) {
        if(view != null) {
            if (background.getColor() != null) {
                background.getColor().applyDrawable(view, this);
            } else if (background.getComplexDrawable() != null) {
                background.getComplexDrawable().applyDrawable(view, this);
            }
        }
        if(backgroundImageView != null && background.getImage() != null) {
            background.getImage().applyDrawable(backgroundImageView, this);
            // Width and height from the image model replace the view's size directly, so they are
            // read as layout values in pixels or as constants such as MATCH_PARENT (-1), not as
            // dp.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(backgroundImageView.getLayoutParams());
            params.width = background.getImage().getWidth();
            params.height = background.getImage().getHeight();
            backgroundImageView.setLayoutParams(params);
            // Visibility is only ever turned on here, once an image has been applied. This method
            // never hides the view.
            backgroundImageView.setVisibility(View.VISIBLE);
        }
        if(borderView != null && background.getComplexDrawable() != null) {
            background.getComplexDrawable().applyDrawable(borderView, this);
            borderView.setVisibility(View.VISIBLE);
        }
    }
}
