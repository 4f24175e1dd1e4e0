/*
 * Renders a toggle as a row of selectable card tiles, one per section, and reports a tap as a
 * Toggle event carrying the section key. Each bind rebuilds all tiles and wires a click listener
 * on each. The starting selection comes from the selected key or, when none is given, from each
 * section's default flag. A tap checks the tapped card, then walks the row and unchecks every
 * other tile, so the row's children hold single-choice state keyed by their tags.
 */
package com.evtetec.commerce.screen.view.items

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.evtetec.commerce.screen.view.ScreenEvent
import com.evtetec.commerce.screen.view.ScreenToggleData
import com.evtetec.commerce.screen.view.ScreenViewHolder
import com.evtetec.commerce.screen.view.ScreenViewHolderItemData
import com.evtetec.extensions.gone
import com.evtetec.extensions.show
import com.evtetec.extensions.showOrGone
import com.evtetec.libCommerce.R
import com.google.android.material.card.MaterialCardView
import io.reactivex.disposables.CompositeDisposable

internal class ScreenToggleTilesViewHolder(itemView: View) : ScreenViewHolder<ScreenToggleData>(itemView) {

    private val compositeDisposable = CompositeDisposable()

    override fun bind(itemData: ScreenViewHolderItemData<ScreenToggleData>) {
        compositeDisposable.clear()

        val commerceToggleTiles = itemView.findViewById<LinearLayout>(R.id.commerceToggleTiles)
        // Removing old tiles first keeps a recycled holder from stacking tiles left over from
        // earlier binds.
        commerceToggleTiles.removeAllViews()

        // add tile views(s) and listener
        itemData.screenItem.sections
            .forEach { section ->
                val materialCardView = (LayoutInflater.from(itemView.context)
                        .inflate(
                                R.layout.commerce_toggle_tile,
                                commerceToggleTiles,
                                false
                        ) as MaterialCardView)
                materialCardView.findViewById<TextView>(R.id.tileTitle).text = section.titleText
                materialCardView.findViewById<TextView>(R.id.tileSubtitle).text = section.subTitleText
                if (section.promoText != null) {
                    materialCardView.findViewById<TextView>(R.id.tilePromoText).text = section.promoText
                } else {
                    // INVISIBLE keeps the promo line's space in the layout.
                    materialCardView.findViewById<TextView>(R.id.tilePromoText).visibility = View.INVISIBLE
                }
                // The key is stored as the tag because selection() and the Toggle event both read
                // it back from the view.
                materialCardView.tag = section.key
                setTileSelection(materialCardView, section, itemData.toggleOptionSelected)
                materialCardView.setOnClickListener {

                    (it as MaterialCardView).apply {
                        this.isChecked = true
                        this.strokeWidth = itemView.context.resources
                                .getDimensionPixelOffset(R.dimen.toggle_tile_selected_stroke)

                        it.findViewById<ImageView>(R.id.selectedVisualFeedback).show()
                        selection(this.tag as String, commerceToggleTiles)
                        itemData.intentSubject.onNext(ScreenEvent.Toggle(this.tag as String))
                    }
                }
                materialCardView.isLongClickable = false
                commerceToggleTiles.addView(materialCardView)
            }
    }

    override fun unbind() {
        compositeDisposable.clear()
    }

    private fun setTileSelection(
            tile: MaterialCardView,
            section: ScreenToggleData.Section,
            toggleOptionSelected: String?
    ) {
        // A non-null selected key wins over the sections' defaults. With key "b", only section b
        // is checked even if a is marked default. With null, each section's isDefault flag
        // decides, so several tiles may start checked.
        val isDefault = toggleOptionSelected?.let { section.key == toggleOptionSelected } ?: section.isDefault
        tile.isChecked = isDefault
        tile.strokeWidth = if (isDefault) {
            itemView.context.resources.getDimensionPixelOffset(R.dimen.toggle_tile_selected_stroke)
        } else {
            itemView.context.resources.getDimensionPixelOffset(R.dimen.toggle_tile_default_stroke)
        }
        tile.findViewById<ImageView>(R.id.selectedVisualFeedback).showOrGone(isDefault)
    }

    /**
     * Restyles every tile except the one tagged with the given key as unselected; the tapped tile
     * was already styled by its own listener.
     */
    private fun selection(tag: String, toggle: LinearLayout) {
        val childCount = toggle.childCount
        if (childCount > 0) {
            for (index in 0 until childCount) {
                // Every child here is a tile added in bind, so the casts below hold.
                val viewTag = toggle.getChildAt(index).tag.toString()
                if (viewTag != tag) {
                    (toggle.getChildAt(index) as MaterialCardView).isChecked = false
                    (toggle.getChildAt(index) as MaterialCardView).strokeWidth =
                            itemView.context.resources.getDimensionPixelOffset(R.dimen.toggle_tile_default_stroke)
                    toggle.getChildAt(index).findViewById<ImageView>(R.id.selectedVisualFeedback).gone()
                }
            }
        }
    }
}
