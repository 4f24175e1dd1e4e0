package com.evtetec.widget.styleabletext

import android.annotation.TargetApi
import android.os.Build
import android.text.Spannable

/**
 * A [Spannable].[Spannable.Factory] extension that always returns a Spannable instance, reusing the
 * source when it already is one, particularly for text views in RecyclerView items.
 */
class RecyclerViewItemSpannableFactory : Spannable.Factory() {

    @TargetApi(Build.VERSION_CODES.KITKAT)
    override fun newSpannable(source: CharSequence?): Spannable {
        // Returned as is, so spans added later change the caller's object.
        return if (source is Spannable) {
            source
        } else {
            // Plain text is copied into a new Spannable.
            super.newSpannable(source)
        }
    }
}
