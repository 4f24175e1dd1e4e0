package com.evtetec.share

import android.net.Uri
import android.content.Intent

object ShareIntentFactory {
    /**
     * A chooser titled with the app's origin around a send intent of the subject, text and image.
     */
    fun createShareIntent(chooserTitle: String?, subject: String?, text: String?, imageUri: Uri?): Intent =
        createChooserIntent(chooserTitle, subject, text, imageUri)
}
