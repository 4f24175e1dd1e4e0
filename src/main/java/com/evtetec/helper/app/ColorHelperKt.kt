/*
 * Prefix that starts a hex color string, as in "#FF0000".
 */
@file:JvmName("ColorHelperKt")

package com.evtetec.helper.app

const val HEX_COLOR_PREFIX = "#"
