/*
 * Parcelable share content: subject and text default to empty strings, the image to null and the
 * link to empty.
 */
package com.evtetec.share

import android.net.Uri
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Share(val subject: String? = "",
                 val text: String? = "",
                 val imageUri: Uri? = null,
                 val linkUrl: String = "") : Parcelable
