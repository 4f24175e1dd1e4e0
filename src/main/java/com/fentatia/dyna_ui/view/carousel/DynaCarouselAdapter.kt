/*
 * Supplies a ViewPager with one page per item model, each built by the ViewCreator and tagged with
 * its model. The page view itself is returned as the page key, so removal and matching work on
 * that view directly.
 */
package com.fentatia.dyna_ui.view.carousel

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.fentatia.dyna_ui.model.item.ItemModel
import com.fentatia.dyna_ui.view.ViewCreator

class DynaCarouselAdapter(
    val itemModels: List<ItemModel>?,
    private val viewHelper: ViewCreator
) :
    PagerAdapter() {

    //region PagerAdapter Implementation
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return if (itemModels == null) 0 else itemModels!!.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemModel = itemModels!![position]
        val view = viewHelper.createPaywallViewForType(itemModel)
        view.tag = itemModel
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Identity comparison works because instantiateItem returns the created view itself as the
        // key object.
        return view === obj
    }
    //endregion
}
