package com.evtetec.ui.widgets.combiner

/**
 * <p>
 * Used for specifying a background color for an image through a color string.
 * </p>
 *
 * @property color Specify a color value that should be applied as the background color
 */
data class BackgroundColor(val color: String)
