/*
 * Builds share intents, launches them through activityHelper and reports the share to courier. The
 * two startShare overloads first check the share with isValid, then open a chooser. The second
 * overload also sends a ShareAttemptEvent and builds a chooser that broadcasts the choice under an
 * action made from the package name plus SEND_ACTION_SUFFIX. Both overloads join the text, link,
 * appOrigin and appUrl by newlines through formatText. The SMS, email, Twitter and Facebook
 * methods skip validation, send ShareEvent and start their intent.
 */
package com.evtetec.mvi.view.helper.activity

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import com.evtetec.courier.Courier
import com.evtetec.mvi.android.R
import com.evtetec.mvi.events.ShareAttemptEvent
import com.evtetec.mvi.events.ShareEvent
import com.evtetec.mvi.view.helper.app.StringHelper
import com.evtetec.share.Share
import com.evtetec.share.chooserIntentForBroadCast
import com.evtetec.share.createChooserIntent
import com.solrotix.model.toolbar.ShareApplicationData

class ShareHelper(
        private val activityHelper: ActivityHelper,
        private val stringHelper: StringHelper,
        private val shareApplicationData: ShareApplicationData,
        private val courier: Courier
) {

    fun startShare(share: Share) {
        // An invalid share returns silently, with no event sent and no intent started.
        if (!isValid(share)) {
            return
        }
        val intent = createChooserIntent(
                shareApplicationData.appOrigin,
                share.subject,
                formatText(shareApplicationData, share.text, share.linkUrl),
                share.imageUri)

        activityHelper.startIntent(intent)
    }

    fun startShare(share: Share, contentId: String, contentType: String) {
        if (!isValid(share)) {
            return
        }
        // The attempt event is sent before the chooser opens, and a null subject becomes "".
        courier.send(ShareAttemptEvent(
                        contentType,
                        share.subject ?: ""))

        // For example, package "com.example.app" gives the action "com.example.app.SEND_ACTION".
        val sendActionName = "${activityHelper.context().packageName}$SEND_ACTION_SUFFIX"
        val intent = chooserIntentForBroadCast(activityHelper.context().applicationContext,
                sendActionName,
                contentId,
                contentType,
                shareApplicationData.appOrigin,
                share.subject,
                formatText(shareApplicationData, share.text, share.linkUrl),
                share.imageUri)

        activityHelper.startIntent(intent)
    }

    private fun isValid(share: Share): Boolean {
        // A share is valid if either the text or the link has non-whitespace content. A null text
        // with an empty link is rejected.
        return !share.text.isNullOrBlank() || share.linkUrl.isNotBlank()
    }

    /**
     * Blank parts are skipped. For example, text "Hi", link "L", appOrigin "O" and a null appUrl
     * give "Hi\nL\nO".
     */
    private fun formatText(shareApplicationData: ShareApplicationData, text: String?, linkUrl: String?) =
            StringBuilder().apply {
                safeAppend(text, false)
                safeAppend(linkUrl)
                safeAppend(shareApplicationData.appOrigin)
                safeAppend(shareApplicationData.appUrl)
            }.toString()

    private fun StringBuilder.safeAppend(text: String?, newLine: Boolean = true): StringBuilder {
        if (!text.isNullOrBlank()) {
            // A newline is written only between non-blank parts, never before the first one.
            if (newLine && length > 0) {
                append("\n")
            }
            append(text)
        }
        return this
    }

    fun startSmsShare(share: Share) {
        val defaultSmsPackageName = activityHelper.defaultSmsPackageName
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, share.text)
            // If no default SMS package is found and this is null, the intent has no package
            // restriction and any matching app may handle it.
            setPackage(defaultSmsPackageName)
        }

        courier.send(ShareEvent)
        activityHelper.startIntent(intent)
    }

    fun startEmailShare(share: Share) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            // Using the mailto scheme with an empty recipient array leaves the address for the
            // user to fill in.
            data = Uri.parse(MAILTO_URL)
            putExtras(bundleOf(
                    Intent.EXTRA_EMAIL to arrayOf<String>(),
                    Intent.EXTRA_SUBJECT to share.subject,
                    Intent.EXTRA_TEXT to share.text))
        }

        // send courier event to track share
        courier.send(ShareEvent)

        activityHelper.startIntent(Intent.createChooser(intent, stringHelper.retrieve(R.string.email_share_dialog_chooser_title)))
    }

    fun startTwitterShare(share: Share) {
        // The link itself is opened in a viewer. Only the chooser title comes from resources.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(share.linkUrl))

        // send courier event to track social share
        courier.send(ShareEvent)

        activityHelper.startIntent(Intent.createChooser(intent, stringHelper.retrieve(R.string.twitter_share_dialog_chooser_title)))
    }

    fun startFacebookShare(share: Share) {
        val intent: Intent
        // When the Messenger package is installed, the link is sent straight to it. Otherwise its
        // web page is opened.
        if (activityHelper.appInstalled(FACEBOOK_PACKAGE_NAME)) {
            intent = Intent(Intent.ACTION_SEND).apply {
                type = MIME_TYPE_PLAIN_TEXT
                putExtra(Intent.EXTRA_TEXT, share.linkUrl)
                setPackage(FACEBOOK_PACKAGE_NAME)
            }
        } else {
            val uri = Uri.parse(FACEBOOK_MESSENGER_WEBSITE)
            intent = Intent(Intent.ACTION_VIEW, uri)
        }

        // send courier event to track social share
        courier.send(ShareEvent)

        activityHelper.startIntent(intent)
    }
}
