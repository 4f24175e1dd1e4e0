package com.evtetec.share

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a share sends: a title (the share's subject), a message, an optional image and a link;
 * the link is never null.
 */
@Parcelize
data class ShareContent(val title: String? = "",
                        val message: String? = "",
                        val imageUri: Uri? = null,
                        val url: String = "") : Parcelable {
    val subject: String?
        get() = title
}
