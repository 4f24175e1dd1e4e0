/*
 * Installs a layout manager on a card group's RecyclerView according to the group's style. Grid
 * styles get a GridLayoutManager with gridSpanCount columns and a span lookup from the injected
 * factory; every other style gets a LinearLayoutManager. Both then take their orientation from the
 * style. The default CardSpanSizeLookup asks the item provider for the component at each position
 * and gives a single column only to content cards styled SINGLE_COLUMN, while everything else
 * fills the row.
 */
package com.evtetec.prism.cards.ui

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.model.prism.GroupStyle
import com.evtetec.model.prism.GroupStyle.Orientation
import com.evtetec.prism.card.Card2
import com.evtetec.prism.card.CardStyle
import com.evtetec.prism.card.CardStyle.ColumnSpanType
import com.evtetec.prism.card.Component

/**
 * gridSpanCount is both the grid column count and the full-row span returned by each lookup the
 * factory builds, so the two always agree.
 */
open class GroupLayoutApplier(
    private val gridSpanCount: Int,
    private val spanSizeLookUpFactory: SpanSizeLookupFactory = DefaultSpanSizeLookUpFactory()
) : RecyclerLayoutBinder {

    class DefaultSpanSizeLookUpFactory : SpanSizeLookupFactory {
        override fun createSpanSizeLookup(
            gridSpanCount: Int,
            itemProvider: (position: Int) -> Component<*>?
        ): SpanSizeLookup {
            return CardSpanSizeLookup(
                spanCount = gridSpanCount,
                itemProvider = itemProvider
            )
        }
    }

    override fun setupGroupLayout(
        recyclerView: RecyclerView,
        style: GroupStyle,
        itemProvider: (position: Int) -> Component<*>?
    ) {
        val context = recyclerView.context
        // The span lookup is built for every style, but only the grid branch of
        // createLayoutManager attaches it, so linear groups ignore it.
        recyclerView.layoutManager =
            createLayoutManager(
                context = context,
                groupStyle = style,
                spanSizeLookup = spanSizeLookUpFactory.createSpanSizeLookup(
                    gridSpanCount = gridSpanCount,
                    itemProvider = itemProvider
                )
            )
    }

    private fun createGridLayoutManager(
        context: Context,
        spanSizeLookup: SpanSizeLookup
    ): GridLayoutManager {
        return GridLayoutManager(context, gridSpanCount).apply {
            this.spanSizeLookup = spanSizeLookup
        }
    }

    private fun createLayoutManager(
        context: Context,
        groupStyle: GroupStyle,
        spanSizeLookup: SpanSizeLookup
    ): RecyclerView.LayoutManager {
        // apply runs on both branches because GridLayoutManager extends LinearLayoutManager, which
        // exposes orientation on either.
        return when (groupStyle) {
            is GroupStyle.GridGroupStyle -> createGridLayoutManager(context, spanSizeLookup)
            else -> LinearLayoutManager(context)
        }.apply {
            // Only HORIZONTAL maps to a horizontal layout; any other orientation value becomes
            // vertical.
            this.orientation = when (groupStyle.orientation) {
                Orientation.HORIZONTAL -> LinearLayoutManager.HORIZONTAL
                else -> LinearLayoutManager.VERTICAL
            }
        }
    }

    /**
     * Resolves span sizes lazily through itemProvider, so it reflects whatever the adapter holds
     * at layout time.
     */
    class CardSpanSizeLookup(
        private val spanCount: Int,
        private val itemProvider: (position: Int) -> Component<*>?
    ) : SpanSizeLookup() {

        override fun getSpanSize(position: Int): Int {
            // A missing component or missing data takes the whole row; with spanCount 3 the result
            // is 3.
            return with(itemProvider.invoke(position)?.data ?: return spanCount) {
                when (val detail = detail) {
                    is Card2.ContentCard.EnhancedCard -> {
                        // SINGLE_COLUMN gives 1 span; any other type or a null style gives
                        // spanCount, so a 3-column grid places three single-column cards side by
                        // side.
                        when (detail.cardStyle?.columnSpanType) {
                            ColumnSpanType.SINGLE_COLUMN -> 1
                            else -> spanCount
                        }
                    }
                    is Card2.ContentCard.RegularCard -> {
                        when (detail.cardStyle?.columnSpanType) {
                            ColumnSpanType.SINGLE_COLUMN -> 1
                            else -> spanCount
                        }
                    }
                    is Card2.ContentCard.CondensedCard -> {
                        // The decision reads detail.cardStyle's columnSpanType directly, so
                        // condensed cards follow the same rule as regular and enhanced ones.
                        with(detail.cardStyle as? CardStyle.CondensedCardStyle) {
                            when (detail.cardStyle?.columnSpanType) {
                                ColumnSpanType.SINGLE_COLUMN -> 1
                                else -> spanCount
                            }
                        }
                    }
                    else -> {
                        // The subject is the constant FILL_GRID, so every other detail type always
                        // spans the full row.
                        when (ColumnSpanType.FILL_GRID) {
                            ColumnSpanType.SINGLE_COLUMN -> 1
                            else -> spanCount
                        }
                    }
                }
            }
        }
    }
}
