/*
 * Copies clip data onto the system clipboard of the given application.
 */
package com.evtetec.share

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager

import androidx.core.content.ContextCompat

class ClipboardService(private val application: Application) {
    /**
     * The clipboard is looked up on each access; if the lookup gives null, the copy is silently
     * skipped.
     */
    private val clipboard get() = ContextCompat.getSystemService(application, ClipboardManager::class.java)

    fun copyDataToClipboard(clipData: ClipData) {
        clipboard?.setPrimaryClip(clipData)
    }
}
