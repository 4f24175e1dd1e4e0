/*
 * Receives the new snapped position, which may be RecyclerView.NO_POSITION.
 */
package com.evtetec.ui.widgets.scrolling

interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)
}
