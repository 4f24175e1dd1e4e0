/*
 * Shows card sections as a LinearLayout of checkable tiles and turns taps into toggle actions.
 * observeEvents clears old tiles, inflates one tile per section, marks the initially selected one,
 * and merges every tile's click stream into one. A click checks its own tile and restyles it. It
 * then walks the siblings to uncheck the rest, matching tiles by the section key kept in each
 * view's tag.
 */
package com.evtetec.commerce.prism.components.binder

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import com.evtetec.commerce.decisionengine.buildToggleUri
import com.evtetec.commerce.prism.components.data.SectionGroup
import com.evtetec.commerce.prism.components.data.ToggleSection
import com.evtetec.libCommerce.R
import com.evtetec.libCommerce.databinding.ToggleTileBinding
import com.evtetec.libCommerce.databinding.ToggleTilesBinding
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.CardView2
import com.evtetec.prism.card.ComponentAction
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable

class ToggleTilesComponentBinder(view: View) : CardView2<SectionGroup.Stacked> {
    private val binding = ToggleTilesBinding.bind(view)

    private val resources: Resources
        get() = binding.root.resources

    override fun observeEvents(cardData: Card<SectionGroup.Stacked>): Observable<ComponentAction> {
        with(binding) {
            commerceToggleTiles.removeAllViews()
            val obs = mutableListOf<Observable<ComponentAction>>()
            cardData.detail.sections.forEach { section ->
                ToggleTileBinding
                    .inflate(LayoutInflater.from(root.context), commerceToggleTiles, false)
                    .also { tileBinding ->
                        tileBinding.bindSection(section, cardData.detail.toggleOptionSelected)

                        // Styling happens in doOnNext, so a tap changes the tiles only while the
                        // returned stream is subscribed.
                        obs.add(
                            tileBinding.root.clicks()
                                .doOnNext {
                                    with(tileBinding) {
                                        root.setChecked(true)
                                        root.strokeWidth =
                                            resources.getDimensionPixelOffset(R.dimen.commerce_toggle_tile_stroke_width_selected)
                                        icon.setImageResource(R.drawable.ic_commerce_toggle_tile_selected)

                                        // The tag was set to the section key in bindSection; tiles
                                        // with any other key are unchecked.
                                        deselectOthers(root.tag as String, commerceToggleTiles)
                                    }
                                }
                                .map {
                                    // Unlike the tab toggle, tile actions carry no sku event
                                    // detail.
                                    ComponentAction(
                                        uri = section.key.buildToggleUri(),
                                        componentData = cardData
                                    )
                                }
                        )

                        commerceToggleTiles.addView(tileBinding.root)
                    }
            }

            // With no sections, the merged stream completes at once without emitting.
            return Observable.merge(obs)
        }
    }

    /**
     * Each other child is rebound with ToggleTileBinding.bind, so every child must use that tile
     * layout. A tile sharing the clicked key is left as it is.
     */
    private fun deselectOthers(tag: String, toggle: LinearLayout) {
        with(toggle) {
            children
                .filter { it.tag.toString() != tag }
                .forEach { otherTileView ->
                    ToggleTileBinding
                        .bind(otherTileView)
                        .apply {
                            root.setChecked(false)
                            root.strokeWidth = this@ToggleTilesComponentBinder.resources
                                .getDimensionPixelOffset(R.dimen.commerce_toggle_tile_stroke_width)
                            icon.setImageResource(R.drawable.ic_commerce_toggle_tile_unselected)
                        }
                }
        }
    }

    /**
     * Sets checked state, stroke width and icon together, using the same selected and unselected
     * resources that a click applies.
     */
    private fun ToggleTileBinding.bindTile(
        section: ToggleSection,
        toggleOptionSelected: String? = null
    ) {
        // A given option wins over isDefault. With option "b", tile "a" marked default is
        // unchecked and tile "b" is checked; with no option, isDefault decides.
        val defaultSelected = toggleOptionSelected?.let { selected -> section.key == selected }
            ?: section.isDefault
        root.setChecked(defaultSelected)
        val strokeWidth = if (defaultSelected) {
            R.dimen.commerce_toggle_tile_stroke_width_selected
        } else {
            R.dimen.commerce_toggle_tile_stroke_width
        }
        root.strokeWidth = resources.getDimensionPixelOffset(strokeWidth)
        val tileIcon = if (defaultSelected) {
            R.drawable.ic_commerce_toggle_tile_selected
        } else {
            R.drawable.ic_commerce_toggle_tile_unselected
        }
        icon.setImageResource(tileIcon)
    }

    private fun ToggleTileBinding.bindSection(
        section: ToggleSection,
        toggleOptionSelected: String? = null
    ) {
        title.text = section.titleText
        subtitle.text = section.subTitleText
        // The promo line is shown only when promo text exists, and is removed from layout
        // otherwise.
        if (section.promoText != null) {
            promo.text = section.promoText
            promo.visibility = View.VISIBLE
        } else {
            promo.visibility = View.GONE
        }

        root.tag = section.key
        bindTile(section, toggleOptionSelected)
        // Only taps act on a tile; long presses are turned off.
        root.isLongClickable = false
    }
}
