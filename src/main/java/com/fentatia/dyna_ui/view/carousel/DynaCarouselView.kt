/*
 * Builds an endlessly scrolling, optionally auto-rotating carousel from a CarouselModel. bind
 * sizes this view and applies its background. It wraps a DynaCarouselAdapter in an
 * InfinitePagerAdapter for the ViewPager it owns, builds one indicator per content item and starts
 * the pager at the adapter's middle position. On each page change, onPageSelected maps the wrapped
 * position back to a real index and moves the selected drawable between indicators, using
 * prevPosition as state that bind resets. An RxJava interval can advance the pager every
 * autoScroll seconds on the main thread; it is disposed before rebinding and on detach.
 */
package com.fentatia.dyna_ui.view.carousel

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.viewpager.widget.ViewPager

import com.fentatia.dyna_ui.R
import com.fentatia.dyna_ui.model.carousel.CarouselModel
import com.fentatia.dyna_ui.model.item.ItemModel
import com.fentatia.dyna_ui.view.ViewCreator
import com.fentatia.dyna_ui.view.support.SupportsStringIdTraversal

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class DynaCarouselView : RelativeLayout, ViewPager.OnPageChangeListener, SupportsStringIdTraversal.Passthrough {
    lateinit var viewPager: ViewPager
    /**
     * Kept alongside viewPager.adapter so onPageSelected can reach getRealPosition and
     * startingPosition is available after bind; null until bind runs.
     */
    var adapter: InfinitePagerAdapter? = null
    lateinit var indicatorLayout: LinearLayout
    lateinit var indicators: MutableList<View>
    /**
     * Drawable placed on the current page's indicator; while it stays null, onPageSelected changes
     * no indicator.
     */
    var indicatorSelected: Drawable? = null
    /**
     * Background of the first indicator, put back on the indicator the pager leaves.
     */
    var indicatorDefault: Drawable? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        viewPager = ViewPager(context)
        indicatorLayout = LinearLayout(context)
        indicators = ArrayList()
    }

    fun bind(paywallCarousel: CarouselModel, viewHelper: ViewCreator) {
        // MAIN VIEW GROUP

        // Apply Layout Spacing
        val params =
            LinearLayout.LayoutParams(paywallCarousel.width, paywallCarousel.height)
        var margins = paywallCarousel.margins
        // Carousel margins are read as left, top, right, bottom and must be non-null with four
        // entries, unlike the indicator margins below, which may be null.
        params.setMargins(margins!![0], margins[1], margins[2], margins[3])
        layoutParams = params

        // Apply background to main view group
        if (paywallCarousel.background != null) {
            val background = paywallCarousel.background
            background?.applyDrawable(this, viewHelper)
        }
        val content = paywallCarousel.content

        // VIEW PAGER CONTROLLER

        // Layout Params
        val pagerParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        pagerParams.addRule(ALIGN_PARENT_TOP)
        viewPager.layoutParams = pagerParams

        // Apply background to Carousel
        if (paywallCarousel.background != null) {
            val background = paywallCarousel.background
            background?.applyDrawable(this, viewHelper)
        }

        // Create Carousel Adapter
        viewPager.adapter =
            InfinitePagerAdapter(DynaCarouselAdapter(content, viewHelper)).also { adapter = it }
        viewPager.addOnPageChangeListener(this)
        // The check keeps a second bind from adding viewPager again, which Android rejects because
        // it already has a parent.
        if (viewPager.parent == null) {
            addView(viewPager)
        }
        indicatorLayout.removeAllViews()
        indicators.clear()
        // Reset so the first page selection after a rebind does not restore a background on an
        // index from the previous binding.
        prevPosition = -1

        // Add Indicators
        if (paywallCarousel.indicator != null && paywallCarousel.content.size > 1) {
            val indicator = paywallCarousel.indicator
            val indicatorParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            if (indicator != null) {
                margins = indicator.margins
                if (margins != null) {
                    indicatorParams.setMargins(margins[0], margins[1], margins[2], margins[3])
                }
            }
            indicatorParams.addRule(CENTER_HORIZONTAL, TRUE)
            indicatorLayout.layoutParams = indicatorParams

            // Loop through Content Items
            var index = 0
            for (item in content) {
                var itemModel: ItemModel? = null
                if (indicator != null) {
                    itemModel = indicator.defaultIndicator
                }
                // Every indicator is built from the same defaultIndicator model, one per content
                // item, so an indicator's index equals its item's real position.
                indicators.add(viewHelper.createGenericPaywallView(itemModel!!))
                indicatorLayout.addView(indicators[index])
                index++
            }
            if (indicators.size > 0) {
                // The first indicator's background serves as the default for all of them, since
                // all are built from one model.
                indicatorDefault = indicators[0].background
                if (indicator?.selectedIndicator != null) {
                    // This drawable only tests that the complex drawable can be built; the stored
                    // selected drawable is created separately through asDrawable.
                    val selectedDrawable: Drawable? =
                        if (indicator.selectedIndicator != null && indicator.selectedIndicator!!.background != null) indicator.selectedIndicator!!.background!!.getComplexDrawable()?.asDrawable(viewHelper) else null
                    if (selectedDrawable != null) {
                        indicatorSelected =
                            indicator.selectedIndicator!!.background!!.asDrawable(viewHelper)
                    }
                }
            }
        }
        // For two or more items this is Int.MAX_VALUE / 2 = 1073741823; with three items that maps
        // to real page 1073741823 % 3 = 0.
        val startingPosition = adapter!!.startingPosition
        viewPager.currentItem = startingPosition
        if (paywallCarousel.autoScroll > 0) {
            // autoScroll counts whole seconds; for example, 5 gives the first advance after 5 s
            // and then one every 5 s.
            val rotateTimeSec = paywallCarousel.autoScroll.toLong()

            cleanupAutoScroller()
            autoScroller =
                Observable.interval(rotateTimeSec, rotateTimeSec, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // Moving to currentItem + 1 on the wrapped count carries the pager
                            // forward from the last real page onto the first.
                            viewPager.setCurrentItem(viewPager.currentItem + 1, true)
                        },
                        {
                            // After an error the subscription is disposed and scrolling stays
                            // stopped until bind runs again.
                            cleanupAutoScroller()
                        }
                    )
        }
        setTag(R.string.KEY_VIEW_MODEL, paywallCarousel)
    }

    private var autoScroller: Disposable? = null
    private fun cleanupAutoScroller() {
        if (autoScroller != null && !autoScroller!!.isDisposed) autoScroller!!.dispose()
    }

    //region ViewPager.OnPageChangeListener Implementation
    private var prevPosition = -1
    override fun onPageSelected(position: Int) {
        if (indicatorSelected != null) {
            // -1 means no indicator has been marked selected since the last bind.
            if (prevPosition > -1) {
                indicators[prevPosition].background = indicatorDefault
            }
            val realPosition = adapter!!.getRealPosition(position)
            // Relies on indicators holding one entry per real page; for example, position
            // 1073741824 with three items gives realPosition 1.
            indicators[realPosition].background = indicatorSelected
            prevPosition = realPosition
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}
    //endregion
    val pageCount: Int
        get() = if (adapter != null) adapter!!.realCount else 0
    /**
     * bind fills indicatorLayout but adds it to no parent in this class; callers reach the
     * indicator row through this property.
     */
    val indicator: View
        get() = indicatorLayout

    /**
     * Returns the direct children in index order so string-id traversal can pass through this
     * view.
     */
    override fun getChildren(): Array<Any?> {
        val array = arrayOfNulls<Any>(childCount)
        var index = 0
        while (index < array.size) {
            array[index] = getChildAt(index)
            index++
        }
        return array
    }

    override fun getStringId(): String? {
        return null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposing here stops the interval so it no longer drives a pager that has left the
        // window.
        cleanupAutoScroller()
    }

}
