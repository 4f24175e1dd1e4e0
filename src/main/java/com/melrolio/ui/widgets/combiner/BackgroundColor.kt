/*
 * Holds the colour string sent as the combiner background parameter.
 */
package com.melrolio.ui.widgets.combiner

data class BackgroundColor(val color: String)
