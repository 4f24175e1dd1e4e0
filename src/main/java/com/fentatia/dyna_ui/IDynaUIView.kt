package com.fentatia.dyna_ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.fentatia.dyna_ui.view.carousel.DynaCarouselView

/**
 * Interface to expose needed functionality from the Dyna UI View for population
 */
interface IDynaUIView {

    /**
     * The main content container view.
     */
    val contentContainer: ViewGroup

    /**
     * The background "view" instance.
     */
    var backgroundView: View

    /**
     * Optional [ImageView] property
     */
    var backgroundImageView: ImageView?

    /**
     * Optional [View] property
     */
    var backgroundOverlay: View?

    /**
     * Add the main content views (each row does on its own View)
     */
    fun addMainContentViews(content: List<View>)

    /**
     * Add the bottom content container view
     */
    fun addBottomContentView(content: List<View>)

    /**
     * Add the carousel view
     */
    fun addBackgroundCarousel(carousel: DynaCarouselView)

    /**
     * Finds a view in the hierarchy by its string ID.
     *
     * @param id the string ID
     * @return the view if found, otherwise null
     */
    fun getPaywallHierarchyViewById(id: String?): View?

    /**
     * Signal to the UI-related views that the update has completed, regardless of success or fail.
     */
    fun onUIUpdateComplete()

    /**
     * Signal to the UI-related views that the update failed. Views can choose to implement it
     * appropriately.
     */
    fun onUIError(throwable: Throwable)

    /**
     * Informs UI views that this object is about to prepare to reload its UI.
     */
    fun prepareForUIUpdate()
}
