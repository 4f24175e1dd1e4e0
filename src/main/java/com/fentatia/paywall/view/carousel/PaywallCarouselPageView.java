/*
 * Renders a single carousel page. The constructors inflate carousel_page_view into this layout,
 * and bind then sizes the page, applies its background to the inflated background image and
 * overlay views, and appends one child view per content item to the content container. bind
 * depends on those inflated ids being present.
 */
package com.fentatia.paywall.view.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fentatia.paywall.R;
import com.fentatia.paywall.model.carousel.PaywallCarouselPage;
import com.fentatia.paywall.model.item.PaywallItem;
import com.fentatia.paywall.view.PaywallActionAdapter;
import com.fentatia.paywall.view.PaywallViewHelper;

public class PaywallCarouselPageView extends RelativeLayout {
    public PaywallCarouselPageView(Context context) {
        super(context);
        init(context);
    }

    public PaywallCarouselPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PaywallCarouselPageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context)
                .inflate(R.layout.carousel_page_view, this);
    }

    public void bind(PaywallCarouselPage carouselPage, PaywallViewHelper viewHelper, PaywallActionAdapter actionAdapter) {
        setLayoutParams(new ViewGroup.LayoutParams(carouselPage.getWidth(), carouselPage.getHeight()));

        ImageView backImage = findViewById(R.id.backgroundImage);
        if (carouselPage.getBackground() != null) {
            viewHelper.applyBackground(carouselPage.getBackground(), this, backImage, findViewById(R.id.backgroundOverlay));
        }

        // The scale type is forced to FIT_XY whether or not a background was applied, stretching
        // the image to its bounds without keeping its aspect ratio.
        if (backImage != null)
            backImage.setScaleType(ImageView.ScaleType.FIT_XY);

        if (carouselPage.getContent() != null && !carouselPage.getContent().isEmpty()) {
            LinearLayout content = findViewById(R.id.contentContainer);

            if (carouselPage.getPadding() != null) {
                int[] padArray = carouselPage.getPadding();
                // The padding array is read as left, top, right, bottom and must hold at least
                // four values.
                content.setPadding(padArray[0], padArray[1], padArray[2], padArray[3]);
            }

            for (PaywallItem contentItem : carouselPage.getContent()) {

                // Items are added in list order, so the first item sits at the start of the
                // content container.
                content.addView(viewHelper.createPaywallViewForType(contentItem, actionAdapter));
            }
        }

    }
}
