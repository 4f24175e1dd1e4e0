/*
 * A sealed set of card group orientations: Horizontal, Vertical and Grid. Each carries a gutter
 * size and an item decoration size, and both default to zero.
 */
package com.solrotix.application.pinwheel.model

sealed class CardGroupOrientation : CardGroupOrientationAttributes {
    data class Horizontal(override val gutterItemDecoratorSize: Int = 0, override val itemDecorationSize: Int = 0) : CardGroupOrientation()
    data class Vertical(override val gutterItemDecoratorSize: Int = 0, override val itemDecorationSize: Int = 0) : CardGroupOrientation()
    data class Grid(override val gutterItemDecoratorSize: Int = 0, override val itemDecorationSize: Int = 0) : CardGroupOrientation()
}
