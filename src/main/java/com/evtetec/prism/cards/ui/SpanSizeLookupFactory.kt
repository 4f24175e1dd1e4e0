/*
 * Contract for building a grid span size lookup from a span count and a per-position component
 * provider.
 */
package com.evtetec.prism.cards.ui

import androidx.recyclerview.widget.GridLayoutManager
import com.evtetec.prism.card.Component

interface SpanSizeLookupFactory {

    fun createSpanSizeLookup(gridSpanCount: Int, itemProvider: (position: Int) -> Component<*>?): GridLayoutManager.SpanSizeLookup
}
