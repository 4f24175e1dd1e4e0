package com.melrolio.ui.widgets.scrolling

/**
 * An interface that needs to be implemented to 'listen' for the snapping position change of
 * [SnapHelper]
 */
interface OnSnapPositionChangeListener {

    /**
     * Called with the new snap position each time it changes.
     */
    fun onSnapPositionChange(position: Int)
}
