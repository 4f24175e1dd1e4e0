/*
 * Builds a share intent from a ShareContent and starts it through ActivityHelper. share first
 * rejects content with no usable message or URL. It then joins the message, URL, app origin and
 * app URL into one text and passes that text, the subject and the image URI to ShareIntentFactory.
 */
package com.evtetec.helper.activity

import com.evtetec.courier.BaseCourier
import com.evtetec.helper.app.StringResources
import com.evtetec.share.ShareContent
import com.evtetec.share.ShareIntentFactory
import com.solrotix.model.toolbar.ShareApplicationData

class ShareLauncher(private val activityHelper: ActivityHelper,
                    private val stringHelper: StringResources,
                    private val shareApplicationData: ShareApplicationData,
                    private val courier: BaseCourier) {

    fun share(share: ShareContent) {
        // An image URI alone is not enough to share.
        if (!hasShareContent(share)) return

        val intent = ShareIntentFactory.createShareIntent(
            shareApplicationData.appOrigin,
            share.subject,
            buildShareText(shareApplicationData, share.message, share.url),
            share.imageUri
        )

        activityHelper.startActivityIfNotFinishing(intent)
    }

    /**
     * Appends the message, the link and the application's origin and URL, each only if present.
     */
    fun buildShareText(shareApplicationData: ShareApplicationData, shareMessage: String?, shareUrl: String?): String {
        // For example, message "Hi", URL "u", origin "o" and a blank app URL give "Hi\nu\no". If
        // the message is null, the text starts with "u" and has no leading newline.
        return StringBuilder()
                .appendText(shareMessage, false)
                .appendText(shareUrl)
                .appendText(shareApplicationData.appOrigin)
                .appendText(shareApplicationData.appUrl)
                .toString()
    }

    fun hasShareContent(share: ShareContent): Boolean {
        // True when either the message or the URL is non-blank.
        return !share.message.isNullOrBlank() || share.url.isNotBlank()
    }

    fun StringBuilder.appendText(text: String?, prependNewLine: Boolean = true): StringBuilder {
        if (!text.isNullOrBlank()) {
            // The separator is added only between two non-blank parts, never before the first one,
            // whatever prependNewLine says.
            if (prependNewLine && length > 0) {
                append("\n")
            }

            append(text)
        }

        return this
    }
}
