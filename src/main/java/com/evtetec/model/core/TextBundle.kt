/*
 * Holds three non-null strings: primary, secondary and tertiary.
 */
package com.evtetec.model.core

data class TextBundle(val primary: String,
                      val secondary: String,
                      val tertiary: String)
