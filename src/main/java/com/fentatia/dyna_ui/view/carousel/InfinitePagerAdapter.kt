/*
 * Wraps another PagerAdapter so a ViewPager can scroll endlessly. With two or more items it
 * reports Int.MAX_VALUE pages and reduces every position modulo the real count before delegating.
 * Returning POSITION_NONE makes the pager rebuild every page after notifyDataSetChanged, which
 * notifies the wrapped adapter first.
 */
package com.fentatia.dyna_ui.view.carousel

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

class InfinitePagerAdapter(private val adapter: PagerAdapter) : PagerAdapter() {
    //region PagerAdapter Implementation
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val realPosition = getRealPosition(position)
        adapter.destroyItem(container, realPosition, obj)
    }

    override fun getCount(): Int {
        val realCount = realCount
        // A real count of 0 or 1 is returned unchanged, so a single page does not loop; three
        // items report Int.MAX_VALUE.
        return if (realCount < 0 || realCount >= 2) Int.MAX_VALUE else realCount
    }

    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence? {
        val realPosition = getRealPosition(position)
        return adapter.getPageTitle(realPosition)
    }

    override fun getPageWidth(position: Int): Float {
        val realPosition = getRealPosition(position)
        return adapter.getPageWidth(realPosition)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val realPosition = getRealPosition(position)
        return adapter.instantiateItem(container, realPosition)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return adapter.isViewFromObject(view, obj)
    }

    override fun notifyDataSetChanged() {
        adapter.notifyDataSetChanged()
        super.notifyDataSetChanged()
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        val realPosition = getRealPosition(position)
        adapter.setPrimaryItem(container, realPosition, obj)
    }
    //endregion
    //region Public Methods
    val realCount: Int
        get() = adapter.count

    /**
     * Starts in the middle of the wrapped range so both swipe directions have about a billion
     * pages of room.
     */
    val startingPosition: Int
        get() = if (count <= 1) 0 else Int.MAX_VALUE / 2

    /**
     * For example, with 4 items position 10 maps to 2; a count of 0 returns 0 instead of dividing
     * by zero.
     */
    fun getRealPosition(position: Int): Int {
        return if (adapter.count == 0) 0 else position % adapter.count
    }
    //endregion
}
