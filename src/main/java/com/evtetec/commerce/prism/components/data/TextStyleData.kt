/*
 * Describes a styled text entry: its content, appearance, enabled state, label and vertical
 * margins.
 */
package com.evtetec.commerce.prism.components.data

import com.evtetec.commerce.prism.components.data.enums.TextAppearance

interface TextStyleData {
    val isEnabled: Boolean
    val text: String
    val textAppearance: TextAppearance
    val label: String
    val topMargin: Float
    val bottomMargin: Float
}
