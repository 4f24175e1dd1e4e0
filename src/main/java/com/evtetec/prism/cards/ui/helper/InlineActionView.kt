package com.evtetec.prism.cards.ui.helper

import android.view.View
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator

/**
 * Views of an inline action: its container, its button and its progress indicator.
 */
internal data class InlineActionView(
    val root: View,
    val inlineButton: MaterialButton,
    val inlineProgressIndicator: CircularProgressIndicator,
)
