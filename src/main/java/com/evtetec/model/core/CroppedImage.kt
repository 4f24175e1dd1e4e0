/*
 * Pairs an image URL with its Ratio.
 */
package com.evtetec.model.core

data class CroppedImage(val ratio: Ratio, val url: String)
