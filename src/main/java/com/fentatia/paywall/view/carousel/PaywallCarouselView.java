/*
 * Displays an endlessly looping, swipeable carousel of pages with an optional row of page
 * indicators and an optional timed auto-advance. bind wraps a PaywallCarouselAdapter in an
 * InfinitePagerAdapter, attaches the ViewPager, rebuilds the indicator row and starts the timer.
 * This view listens to its own ViewPager, so onPageSelected can move the highlighted indicator.
 * The auto-scroll subscription is shared state: bind replaces it and detaching from the window
 * disposes it.
 */
package com.fentatia.paywall.view.carousel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.fentatia.paywall.model.PaywallBackground;
import com.fentatia.paywall.model.carousel.PaywallCarousel;
import com.fentatia.paywall.model.carousel.PaywallCarouselIndicator;
import com.fentatia.paywall.model.item.PaywallItem;
import com.fentatia.paywall.view.PaywallActionAdapter;
import com.fentatia.paywall.view.PaywallViewHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PaywallCarouselView extends RelativeLayout implements ViewPager.OnPageChangeListener {
    /**
     * Set by bind; onPageSelected and getPageCount use it to convert virtual positions.
     */
    InfinitePagerAdapter adapter;
    ViewPager viewPager;
    /**
     * Built here but not added to this view; callers get it through getIndicator and place it
     * themselves.
     */
    LinearLayout indicatorLayout;
    /**
     * Holds one view per real page in page order, so a real page index also indexes this list.
     */
    List<View> indicators;
    /**
     * Taken from the first indicator's background and restored when a page stops being selected.
     */
    Drawable indicatorDefault;
    /**
     * Page selection changes indicators only when this is non-null.
     */
    Drawable indicatorSelected;
    private Disposable autoScroller;
    /**
     * Real index of the highlighted indicator, or -1 when none has been highlighted since the last
     * bind.
     */
    private int prevPosition = -1;

    public PaywallCarouselView(Context context) {
        super(context);
        init(context);
    }

    public PaywallCarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PaywallCarouselView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context c) {
        viewPager = new ViewPager(c);
        indicatorLayout = new LinearLayout(c);
        indicators = new ArrayList<>();
    }

    public void bind(PaywallCarousel carousel, PaywallViewHelper viewHelper, PaywallActionAdapter actionAdapter) {
        //Set the main LL params
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(carousel.getWidth(), carousel.getHeight());
        // Margins are read as left, top, right, bottom; the array needs at least four entries.
        int[] margins = carousel.getMargins();
        layoutParams.setMargins(margins[0], margins[1], margins[2], margins[3]);
        setLayoutParams(layoutParams);

        if (carousel.getBackground() != null) {
            carousel.getBackground().applyDrawable(this, viewHelper);
        }

        List<PaywallItem> paywallPages = carousel.getContent();

        RelativeLayout.LayoutParams vpParams = new RelativeLayout.LayoutParams(carousel.getWidth(), carousel.getHeight());
        vpParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        viewPager.setLayoutParams(vpParams);

        if (carousel.getBackground() != null) {
            carousel.getBackground().applyDrawable(this, viewHelper);
        }

        viewPager.setAdapter(adapter = new InfinitePagerAdapter(new PaywallCarouselAdapter(paywallPages, viewHelper, actionAdapter)));
        viewPager.addOnPageChangeListener(this);
        // The parent check stops a second bind from adding the same ViewPager again, which would
        // throw.
        if (viewPager.getParent() == null) {
            addView(viewPager);
        }
        // Clearing the row and resetting prevPosition keeps indicator indices aligned with the new
        // page list on a rebind.
        indicatorLayout.removeAllViews();
        indicators.clear();
        prevPosition = -1;

        // Indicators are built only when there is an indicator model and at least two pages.
        if (carousel.getIndicator() != null && carousel.getContent() != null && carousel.getContent().size() > 1) {
            PaywallCarouselIndicator indicator = carousel.getIndicator();
            //add an indicator
            RelativeLayout.LayoutParams indicatorParams =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            int[] indicatorMargins = indicator.getMargins();
            indicatorParams.setMargins(indicatorMargins[0], indicatorMargins[1], indicatorMargins[2], indicatorMargins[3]);
            indicatorParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

            indicatorLayout.setLayoutParams(indicatorParams);

            for (int i = 0; i < paywallPages.size(); i++) {
                indicators.add(viewHelper.createGenericPaywallView(indicator.getDefaultIndicator()));
                indicatorLayout.addView(indicators.get(i));
            }

            if (indicators.size() > 0) {
                indicatorDefault = indicators.get(0).getBackground();
                if (indicator.getSelectedIndicator() != null) {
                    PaywallBackground selectedDrawable = indicator.getSelectedIndicator().getBackground();
                    // A selected drawable is made only when the selected indicator defines a
                    // complex drawable.
                    if (selectedDrawable != null && selectedDrawable.getComplexDrawable() != null) {
                        indicatorSelected = selectedDrawable.asDrawable(viewHelper);
                    }
                }
            }
        }
        //Cannot use 0 as a starting point, since when going left, 0 would put is at 0-1 which equals -1 and that index does not exist.
        //So we force a default offset.
        viewPager.setCurrentItem(adapter.getStartingPosition());

        if (carousel.getAutoScroll() > 0) {
            int autoScrollSpeed = carousel.getAutoScroll();


            // Any earlier timer is disposed first, so a rebind does not leave two timers advancing
            // the pager.
            if (autoScroller != null && !autoScroller.isDisposed())
                autoScroller.dispose();

            // Ticks every autoScrollSpeed seconds, the first after one full interval. Timing runs
            // on the computation scheduler, but each tick is handled on the main thread, where the
            // ViewPager may be touched. With autoScroll 5, the carousel advances one page every 5
            // seconds.
            autoScroller = Observable.interval(autoScrollSpeed, autoScrollSpeed, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // Stepping to current + 1 has about a billion steps of room, because
                            // the virtual count is Integer.MAX_VALUE and counting starts at its
                            // midpoint.
                            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            cleanupAutoScroller();
                        }
                    });
        }
    }

    public View getIndicator() {
        return indicatorLayout;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (indicatorSelected != null) {
            // prevPosition is already a real index, so it indexes indicators directly.
            if (prevPosition > -1)
                indicators.get(prevPosition).setBackground(indicatorDefault);

            // Virtual positions must be folded before indexing; with 3 pages, position 1073741824
            // becomes 1.
            position = adapter.getRealPosition(position);

            indicators.get(position).setBackground(indicatorSelected);
            prevPosition = position;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer so it no longer fires after the view leaves the window.
        cleanupAutoScroller();
    }

    public int getPageCount() {
        // Reports real pages, not the virtual count, and 0 before the first bind.
        return adapter == null ? 0 : adapter.getRealCount();
    }

    private void cleanupAutoScroller() {
        if (autoScroller != null && !autoScroller.isDisposed()) {
            autoScroller.dispose();
        }
    }
}
