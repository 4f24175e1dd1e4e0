package com.solrotix.application.pinwheel.model

/**
 * The spacing a card group's orientation lays its cards out with: the gutter before the first item and the
 * decoration between items (pixels).
 */
interface CardGroupOrientationAttributes {
    val gutterItemDecoratorSize: Int
    val itemDecorationSize: Int
}
