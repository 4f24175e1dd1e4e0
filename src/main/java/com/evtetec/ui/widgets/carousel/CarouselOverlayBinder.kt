/*
 * Drives a carousel overlay whose TabLayout holds one icon tab per indicator and tracks the
 * current page. onViewCreated must run before bind because it sets the lateinit binding. Tab
 * selections go back to the carousel through the callback, and bind moves the indicator to the
 * page position.
 */
package com.evtetec.ui.widgets.carousel

import android.view.View
import com.evtetec.common.R
import com.evtetec.common.databinding.CarouselOverlayBinding
import com.google.android.material.tabs.TabLayout

internal class CarouselOverlayBinder(private val indicatorCount: Int) : CarouselView.OverlayViewBinder {

    override val layoutId: Int = R.layout.carousel_overlay

    lateinit var binding: CarouselOverlayBinding

    override fun onViewCreated(view: View, onIndicatorSelected: (Int) -> Unit) {
        binding = CarouselOverlayBinding.bind(view)
        initializeTabIndicator(binding.indicatorTab)

        binding.indicatorTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                onIndicatorSelected(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })
    }

    override fun bind(view: View, position: Int) {
        // Jumps straight to position with zero offset, updating both the selected tab view and the
        // indicator.
        binding.indicatorTab.setScrollPosition(position, 0.0f, true, true)
    }

    private fun initializeTabIndicator(indicator: TabLayout) {
        // Clearing first keeps repeated onViewCreated calls from stacking extra tabs.
        indicator.removeAllTabs()
        repeat(indicatorCount) {
            indicator.newTab().let {
                indicator.addTab(it)
                it.setIcon(R.drawable.carousel_indicator_selector)
            }
        }
    }
}
