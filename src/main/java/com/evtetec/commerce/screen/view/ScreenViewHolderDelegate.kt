/*
 * Builds the view holder for each screen item type by looking up a factory keyed by an integer
 * view type and running it against the parent view group. A caller-supplied map is checked first
 * and the built-in map second. Each built-in factory inflates its own layout into the parent
 * without attaching it, then wraps the view in a holder. The class-level dependencies go only to
 * some holders: image holders get the activity helper, the hero holder gets the scrim flag from
 * the configuration, and the screen carousel gets the scheduler. Group holders get the delegate
 * itself, so nested items can use the same lookup.
 */
package com.evtetec.commerce.screen.view

import android.view.LayoutInflater
import android.view.ViewGroup

import com.evtetec.commerce.container.configuration.CommerceContainerConfiguration
import com.evtetec.commerce.screen.view.items.ImageViewHolder
import com.evtetec.commerce.screen.view.items.PrismActionListViewHolder
import com.evtetec.commerce.screen.view.items.PrismBulletsViewHolder
import com.evtetec.commerce.screen.view.items.PrismButtonViewHolder
import com.evtetec.commerce.screen.view.items.PrismTextViewHolder
import com.evtetec.commerce.screen.view.items.ScreenDummyHeaderViewHolder
import com.evtetec.commerce.screen.view.items.ScreenEmptyViewHolder
import com.evtetec.commerce.screen.view.items.ScreenGroupViewHolder
import com.evtetec.commerce.screen.view.items.ScreenToggleTilesViewHolder
import com.evtetec.commerce.screen.view.items.ScreenToggleViewHolder
import com.evtetec.commerce.screen.view.items.SpacerViewHolder
import com.evtetec.commerce.screen.view.items.carousel.CarouselViewHolder
import com.evtetec.commerce.screen.view.items.legacy.ButtonViewHolder
import com.evtetec.commerce.screen.view.items.legacy.CallToActionSuccessViewHolder
import com.evtetec.commerce.screen.view.items.legacy.EventHeroImageViewHolder
import com.evtetec.commerce.screen.view.items.legacy.ScreenActionViewHolder
import com.evtetec.commerce.screen.view.items.legacy.ScreenCommerceTextViewHolder
import com.evtetec.commerce.screen.view.items.legacy.ScreenDividerViewHolder
import com.evtetec.commerce.screen.view.items.legacy.ScreenGroupedCallToActionViewHolder
import com.evtetec.commerce.screen.view.items.legacy.ScreenGumstickViewHolder
import com.evtetec.commerce.screen.view.items.legacy.TextActionViewHolder
import com.evtetec.commerce.screen.view.items.screencarousel.ScreenCarouselViewHolder
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.libCommerce.R

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

class ScreenViewHolderDelegate(
    private val activityHelper: ActivityHelper,
    private val configuration: CommerceContainerConfiguration,
    private val customViewHolders: Map<@JvmSuppressWildcards Int, (ViewGroup) -> ScreenViewHolder<*>> = mapOf(),
    private val mainScheduler: Scheduler = AndroidSchedulers.mainThread()
) {

    /**
     * Keys are ScreenItemViewType ordinals, so they depend on the enum's declaration order.
     * Reordering or inserting enum constants shifts these keys. Any custom map that overrides a
     * built-in type must use the same ordinal to take its place. Some types share a holder class
     * and differ only in the layout inflated, for example the four image types and the two prism
     * button types.
     */
    private val defaultViewHolders: Map<@JvmSuppressWildcards Int, (ViewGroup) -> ScreenViewHolder<*>> = mapOf(
        ScreenItemViewType.SCREEN_DUMMY_HEADER.ordinal to ::createDummyHeaderViewHolder,
        ScreenItemViewType.SCREEN_GROUPED_CTA_VIEW_TYPE.ordinal to ::createScreenGroupedCallToActionViewHolder,
        ScreenItemViewType.PRISM_BULLET_VIEW_TYPE.ordinal to ::createScreenBulletsViewHolder,
        ScreenItemViewType.BUTTON_VIEW_TYPE.ordinal to ::createButtonViewHolder,
        ScreenItemViewType.PRISM_BUTTON_PROMOTED_VIEW_TYPE.ordinal to ::createPrismButtonPromotedViewHolder,
        ScreenItemViewType.PRISM_BUTTON_DEMOTED_VIEW_TYPE.ordinal to ::createPrismButtonDemotedViewHolder,
        ScreenItemViewType.SCREEN_TOGGLE_VIEW_TYPE.ordinal to ::createScreenToggleViewHolder,
        ScreenItemViewType.SCREEN_TOGGLE_TILES_VIEW_TYPE.ordinal to ::createScreenToggleTilesViewHolder,
        ScreenItemViewType.SCREEN_DIVIDER_VIEW_TYPE.ordinal to ::createScreenDividerViewHolder,
        ScreenItemViewType.SCREEN_COMMERCE_TEXT_VIEW_TYPE.ordinal to ::createScreenCommerceTextViewHolder,
        ScreenItemViewType.SCREEN_CALL_TO_ACTION_SUCCESS.ordinal to ::createCallToActionSuccessViewHolder,
        ScreenItemViewType.SCREEN_ACTION_VIEW_TYPE.ordinal to ::createScreenActionViewHolder,
        ScreenItemViewType.IMAGE_VIEW_TYPE.ordinal to ::createImageViewHolder,
        ScreenItemViewType.REMOTE_IMAGE_VIEW_TYPE.ordinal to ::createRemoteImageViewHolder,
        ScreenItemViewType.ICON_IMAGE_VIEW_TYPE.ordinal to ::createIconViewHolder,
        ScreenItemViewType.HERO_IMAGE_VIEW_TYPE.ordinal to ::createHeroViewHolder,
        ScreenItemViewType.EVENT_HERO_IMAGE_VIEW_TYPE.ordinal to ::createEventHeroImageViewHolder,
        ScreenItemViewType.TEXT_ACTION_VIEW_TYPE.ordinal to ::createTextActionViewHolder,
        ScreenItemViewType.LEGACY_CAROUSEL_VIEW_TYPE.ordinal to ::createCarouselViewHolder,
        ScreenItemViewType.SCREEN_GUMSTICK_VIEW_TYPE.ordinal to ::createGumStickViewHolder,
        ScreenItemViewType.SCREEN_GROUP.ordinal to ::createScreenGroup,
        ScreenItemViewType.SCREEN_CARD_GROUP.ordinal to ::createScreenCardGroup,
        ScreenItemViewType.PRISM_TEXT_VIEW_TYPE.ordinal to ::createPrismTextViewHolder,
        ScreenItemViewType.PRISM_ACTION_LIST_VIEW_TYPE.ordinal to ::createPrismActionListViewHolder,
        ScreenItemViewType.PRISM_DIVIDER_VIEW_TYPE.ordinal to ::createPrismDividerViewHolder,
        ScreenItemViewType.SPACER_VIEW_TYPE.ordinal to ::createSpacerViewHolder,
        ScreenItemViewType.SCREEN_CAROUSEL_VIEW_TYPE.ordinal to ::createScreenCarouselViewHolder
    )

    // Custom view holders take precedence over the default ones for the same view type.
    @Suppress("UNCHECKED_CAST")
    fun create(parent: ViewGroup, viewType: Int): ScreenViewHolder<ScreenItem>? {
        // An unknown view type finds no factory in either map, so create returns null, and callers
        // must handle that. Because generics are erased, the as? cast only checks the raw
        // ScreenViewHolder class; every factory already returns that type, so in practice the cast
        // never yields null. Example: with no custom entry, SPACER_VIEW_TYPE.ordinal resolves to
        // createSpacerViewHolder. If the custom map holds that same key, its lambda runs instead
        // and the built-in spacer factory is never called.
        return (customViewHolders[viewType] ?: defaultViewHolders[viewType])?.invoke(parent) as? ScreenViewHolder<ScreenItem>
    }

    /**
     * Inflating with attachToRoot false takes the layout parameters from the parent but does not
     * add the view to it. Adding the view is left to whoever receives the holder; attaching it
     * here as well would give the view two parents. Every factory below follows this same pattern.
     */
    private fun createDummyHeaderViewHolder(parent: ViewGroup): ScreenDummyHeaderViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.commerce_stepper, parent, false)
        return ScreenDummyHeaderViewHolder(itemView)
    }

    private fun createScreenGroupedCallToActionViewHolder(parent: ViewGroup): ScreenGroupedCallToActionViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.commerce_grouped_cta_view, parent, false)
        return ScreenGroupedCallToActionViewHolder(itemView)
    }

    private fun createScreenBulletsViewHolder(parent: ViewGroup): PrismBulletsViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.commerce_bullets_view, parent, false)
        return PrismBulletsViewHolder(itemView)
    }

    private fun createButtonViewHolder(parent: ViewGroup): ButtonViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.commerce_button, parent, false)
        return ButtonViewHolder(itemView)
    }

    /**
     * The promoted and demoted button types share PrismButtonViewHolder. The only difference
     * between them is which layout is inflated here, so any visual difference must come from the
     * layouts.
     */
    private fun createPrismButtonPromotedViewHolder(parent: ViewGroup): PrismButtonViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.commerce_prism_button_promoted, parent, false)
        return PrismButtonViewHolder(itemView)
    }

    private fun createPrismButtonDemotedViewHolder(parent: ViewGroup): PrismButtonViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.commerce_prism_button_demoted, parent, false)
        return PrismButtonViewHolder(itemView)
    }

    private fun createScreenToggleViewHolder(parent: ViewGroup): ScreenToggleViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.commerce_toggle, parent, false)
        return ScreenToggleViewHolder(itemView)
    }

    private fun createScreenToggleTilesViewHolder(parent: ViewGroup): ScreenToggleTilesViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.commerce_toggle_tiles_holder, parent, false)
        return ScreenToggleTilesViewHolder(itemView)
    }

    private fun createScreenDividerViewHolder(parent: ViewGroup): ScreenDividerViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.commerce_divider, parent, false)
        return ScreenDividerViewHolder(itemView)
    }

    /**
     * The prism divider type gets the generic ScreenEmptyViewHolder class paired with its own
     * divider layout.
     */
    private fun createPrismDividerViewHolder(parent: ViewGroup): ScreenEmptyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.commerce_prism_divider, parent, false)
        return ScreenEmptyViewHolder(itemView)
    }

    private fun createScreenCommerceTextViewHolder(parent: ViewGroup): ScreenCommerceTextViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.commerce_text_view, parent, false)
        return ScreenCommerceTextViewHolder(itemView)
    }

    /**
     * This uses the same commerce_text_view layout as the commerce text factory above. The two
     * types differ only in the holder class that binds the item.
     */
    private fun createPrismTextViewHolder(parent: ViewGroup): PrismTextViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.commerce_text_view, parent, false)
        return PrismTextViewHolder(itemView)
    }

    private fun createPrismActionListViewHolder(parent: ViewGroup): PrismActionListViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.commerce_prism_action_list, parent, false)
        return PrismActionListViewHolder(itemView)
    }

    private fun createCallToActionSuccessViewHolder(parent: ViewGroup): CallToActionSuccessViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.call_to_action_success, parent, false)
        return CallToActionSuccessViewHolder(itemView)
    }

    /**
     * The plain, remote, icon and hero image types all build ImageViewHolder with the shared
     * activity helper. Each uses a different layout.
     */
    private fun createImageViewHolder(parent: ViewGroup): ImageViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.commerce_image, parent, false)
        return ImageViewHolder(itemView, activityHelper)
    }

    private fun createRemoteImageViewHolder(parent: ViewGroup): ImageViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.commerce_image_remote, parent, false)
        return ImageViewHolder(itemView, activityHelper)
    }

    private fun createIconViewHolder(parent: ViewGroup): ImageViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.commerce_icon, parent, false)
        return ImageViewHolder(itemView, activityHelper)
    }

    /**
     * Only the hero variant passes the third argument, configuration.showHeroScrim. The flag is
     * read on every call, so the current configuration value applies to each new hero holder.
     */
    private fun createHeroViewHolder(parent: ViewGroup): ImageViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.commerce_hero, parent, false)
        return ImageViewHolder(itemView, activityHelper, configuration.showHeroScrim)
    }

    private fun createEventHeroImageViewHolder(parent: ViewGroup): EventHeroImageViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.commerce_event_hero_image, parent, false)
        return EventHeroImageViewHolder(itemView)
    }

    private fun createScreenActionViewHolder(parent: ViewGroup): ScreenActionViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.screen_action, parent, false)
        return ScreenActionViewHolder(itemView)
    }

    private fun createTextActionViewHolder(parent: ViewGroup): TextActionViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.commerce_text_action, parent, false)
        return TextActionViewHolder(itemView)
    }

    /**
     * The legacy carousel holder gets only the view, while the screen carousel factory at the end
     * also gets the scheduler.
     */
    private fun createCarouselViewHolder(parent: ViewGroup): CarouselViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.commerce_carousel_view, parent, false)
        return CarouselViewHolder(itemView)
    }

    private fun createGumStickViewHolder(parent: ViewGroup): ScreenGumstickViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.commerce_gumstick, parent, false)
        return ScreenGumstickViewHolder(itemView)
    }

    /**
     * Passing this gives the group holder a reference to this delegate, including its custom
     * overrides. Nested items built through it therefore resolve view types the same way as
     * top-level ones.
     */
    private fun createScreenGroup(parent: ViewGroup): ScreenGroupViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.commerce_group_view, parent, false)
        return ScreenGroupViewHolder(itemView, this)
    }

    /**
     * The card group uses the same ScreenGroupViewHolder and the same delegate reference as the
     * plain group. Only the layout differs.
     */
    private fun createScreenCardGroup(parent: ViewGroup): ScreenGroupViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.commerce_group_card_view, parent, false)
        return ScreenGroupViewHolder(itemView, this)
    }

    private fun createSpacerViewHolder(parent: ViewGroup): SpacerViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.commerce_spacer_view, parent, false)
        return SpacerViewHolder(itemView)
    }

    /**
     * This is the only factory that uses mainScheduler. Supplying a different scheduler in the
     * constructor changes only the scheduler given to this holder.
     */
    private fun createScreenCarouselViewHolder(parent: ViewGroup): ScreenCarouselViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.commerce_screen_carousel_view, parent, false)
        return ScreenCarouselViewHolder(itemView, mainScheduler)
    }
}
