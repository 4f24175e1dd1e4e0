package com.solrotix.everscroll

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Subclasses supply the pages. FragmentStatePagerAdapter keeps only the saved state of pages away
 * from the current one, so getItem may be called again to rebuild a page.
 */
abstract class AbstractStatePageAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    /**
     * Get current article id
     *
     * @return the article id
     */
    abstract val currentArticleId: String?

    /**
     * Set article position
     *
     * @param articlePosition current position
     */
    abstract fun setArticlePosition(articlePosition: Int)

    /**
     * Set isOrientationChanged flag
     *
     * @param isOrientationChanged flag value
     */
    abstract fun setIsOrientationChanged(isOrientationChanged: Boolean)

    abstract override fun getCount(): Int

    abstract override fun getItem(position: Int): Fragment
}
