/*
 * Sizes an AlertDialog's window from dimension resources; each axis falls back to wrap content.
 */
package com.evtetec.ui.widgets.dialog

import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.appcompat.app.AlertDialog

/**
 * Any value other than WRAP_CONTENT is treated as a dimension resource id and resolved to pixels.
 * WRAP_CONTENT passes through unchanged, and nothing happens when the dialog has no window.
 */
internal fun AlertDialog.setWindowSize(@DimenRes width: Int = ViewGroup.LayoutParams.WRAP_CONTENT, @DimenRes height: Int = ViewGroup.LayoutParams.WRAP_CONTENT) {
	window?.setLayout(
		if (width != ViewGroup.LayoutParams.WRAP_CONTENT) context.resources.getDimensionPixelSize(width) else width,
		if (height != ViewGroup.LayoutParams.WRAP_CONTENT) context.resources.getDimensionPixelSize(height) else height,
	)
}
