/*
 * Hosts a ViewPager that shows peek carousel pages. bind sizes the carousel and puts dp-converted
 * padding and page margin on the pager. It then attaches a DynaCarouselAdapter over the model's
 * content, adds the pager as a child and selects page 0. onMeasure sizes the carousel to its
 * tallest measured page, and getChildren exposes direct children so string-id searches pass
 * through it.
 */
package com.fentatia.dyna_ui.view.peekcarousel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.fentatia.dyna_ui.R
import com.fentatia.dyna_ui.model.carousel.PeekCarouselModel
import com.fentatia.dyna_ui.view.ViewCreator
import com.fentatia.dyna_ui.view.carousel.DynaCarouselAdapter
import com.fentatia.dyna_ui.view.support.SupportsStringIdTraversal

class PeekCarouselView : RelativeLayout, ViewPager.OnPageChangeListener,
    SupportsStringIdTraversal.Passthrough {
    var adapter: PagerAdapter? = null
    lateinit var viewPager: ViewPager

    /**
     * number of pages in carousel adapter
     */
    val pageCount: Int
        get() = if (adapter == null) 0 else adapter!!.count

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        // The pager is only created here and becomes a child in bind, so before bind it is neither
        // laid out nor returned by getChildren.
        viewPager = ViewPager(context)
        LayoutInflater.from(context).inflate(R.layout.carousel_page_view, this)
    }

    fun bind(carouselModel: PeekCarouselModel, viewCreator: ViewCreator) {
        // Set carousel dimensions
        layoutParams = RelativeLayout.LayoutParams(carouselModel.width, carouselModel.height)
        val content = carouselModel.content

        // Set carousel padding
        val viewPagerLayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        viewPager.layoutParams = viewPagerLayoutParams
        // With clipToPadding off, neighbouring pages stay drawn inside the padding, which gives
        // the peek at the sides.
        viewPager.clipToPadding = false
        carouselModel.padding?.let {
            viewPager.setPadding(viewCreator.dpToPx(it[0].toFloat()).toInt(),
                viewCreator.dpToPx(it[1].toFloat()).toInt(),
                viewCreator.dpToPx(it[2].toFloat()).toInt(),
                viewCreator.dpToPx(it[3].toFloat()).toInt())
        }
        // Set carousel margins
        viewPager.pageMargin = viewCreator.dpToPx(carouselModel.pageMargin.toFloat()).toInt()
        // pageCount reads this adapter and stays 0 until bind has set it.
        adapter = DynaCarouselAdapter(content, viewCreator)
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(this)
        addView(viewPager)

        // Every bind starts the carousel on its first page.
        viewPager.currentItem = 0

        this.setTag(R.string.KEY_VIEW_MODEL, carouselModel)
    }

    override fun getChildren(): Array<Any?> {
        val result = arrayOfNulls<Any>(childCount)
        for (i in 0 until childCount) {
            result[i] = getChildAt(i)
        }
        return result
    }

    override fun getStringId(): String? {
        // TODO IF/when we want to allow for the peak carousel itself to support string ids for traversal, implement here.
        return null
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val childCount = viewPager.childCount
        var h = 0
        var child: View
        var childMeasuredHeight: Int
        for (i in 0 until childCount) {
            child = viewPager.getChildAt(i)
            // Each page is measured with the carousel's width spec and an unspecified height, so
            // it reports its natural height. For example, pages of 120 and 180 give h = 180, which
            // is passed on as EXACTLY 180.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            childMeasuredHeight = child.measuredHeight
            if (childMeasuredHeight > h) h = childMeasuredHeight
        }
        // h stays 0 when the pager has no child pages yet, as before its adapter has instantiated
        // any, and then the parent's height spec is kept.
        super.onMeasure(widthMeasureSpec,
            if (h == 0) heightMeasureSpec else MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY))
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
