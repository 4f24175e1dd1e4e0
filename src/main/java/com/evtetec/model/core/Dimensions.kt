package com.evtetec.model.core

/**
 * Width and height of a crop or photo; either may be unknown.
 */
data class Dimensions(val width: Int?, val height: Int?)
