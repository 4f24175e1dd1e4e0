package com.evtetec.helper.activity

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import com.evtetec.common.R
import com.evtetec.courier.Courier
import com.evtetec.helper.app.StringHelper
import com.evtetec.share.Share
import com.evtetec.share.chooserIntentForBroadCast
import com.evtetec.share.createChooserIntent
import com.solrotix.model.toolbar.ShareApplicationData

/**
 * Helper class for sharing content.
 */
class ShareHelper(
    private val activityHelper: ActivityHelper,
    private val stringHelper: StringHelper,
    private val shareApplicationData: ShareApplicationData,
    private val courier: Courier
) {
    /**
     * Starts processing for sharing content.
     *
     * @param share class item that represents the data to share
     */
    fun startShare(share: Share) {
        // A share with neither text nor link is dropped silently, and no chooser is shown.
        if (!share.isValid()) {
            return
        }

        // The app origin is passed to the chooser and is also appended to the shared text.
        val shareIntent = createChooserIntent(
            shareApplicationData.appOrigin,
            share.subject,
            formatText(shareApplicationData, share.text, share.linkUrl),
            share.imageUri
        )

        activityHelper.startActivityIfNotFinishing(shareIntent)
    }

    /**
     * Start processing for sharing content via a broadcast.
     * @param share class item that represents the data to share
     */
    fun startShare(share: Share, contentId: String, contentType: String) {
        if (!share.isValid()) {
            return
        }
        // The attempt is reported before the chooser opens. A null subject is sent as an empty
        // string.
        courier.send(ShareInteractionEvent(ShareDetail.ATTEMPT, contentType, share.subject ?: ""))
        // For example, package "com.example.app" gives the action "com.example.app.SEND_ACTION".
        val broadcastReceiver = activityHelper.context.packageName + SEND_ACTION_SUFFIX
        // The application context is used for the broadcast so it does not hold this activity.
        val shareIntent = chooserIntentForBroadCast(
            activityHelper.context.applicationContext,
            broadcastReceiver,
            contentId,
            contentType,
            shareApplicationData.appOrigin,
            share.subject,
            formatText(shareApplicationData, share.text, share.linkUrl),
            share.imageUri
        )
        // The chooser target reports its choice back through the broadcast named above.
        activityHelper.startActivityIfNotFinishing(shareIntent)
    }

    /**
     * [Share] should have either a [Share.text] or [Share.linkUrl]
     */
    private fun Share.isValid(): Boolean {
        // Valid if either text or link has non-whitespace content.
        return !text.isNullOrBlank() || linkUrl.isNotBlank()
    }

    private fun formatText(
        shareApplicationData: ShareApplicationData,
        text: String?,
        linkUrl: String?
    ): String {
        // Blank parts are skipped. For example, text "Goal", link "u1", origin "App" and url "u2"
        // give "Goal\nu1\nApp\nu2". Without text, the result starts at "u1" with no newline.
        return StringBuilder()
            .safeAppend(text, newLine = false)
            .safeAppend(linkUrl)
            .safeAppend(shareApplicationData.appOrigin)
            .safeAppend(shareApplicationData.appUrl)
            .toString()
    }

    private fun StringBuilder.safeAppend(text: String?, newLine: Boolean = true): StringBuilder {
        if (!text.isNullOrBlank()) {
            // Adds a newline only between parts, never before the first part written.
            if (newLine && isNotEmpty()) append("\n")
            append(text)
        }
        return this
    }

    /**
     * Starts processing for sharing content via SMS.
     *
     * @param share class item that represents the data to share
     */
    fun startSmsShare(share: Share) {
        // Intent to send message directly via default messaging app
        val defaultSmsPackageName = activityHelper.defaultSmsPackageName

        // Plain-text SEND aimed at the default SMS app's package.
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = MIME_TYPE_PLAIN_TEXT
        sendIntent.putExtra(Intent.EXTRA_TEXT, share.text)
        sendIntent.setPackage(defaultSmsPackageName)

        // The event is sent before the activity starts, even if the launch later fails.
        courier.send(ShareEvent())
        activityHelper.startActivityIfNotFinishing(sendIntent)
    }

    /**
     * Starts processing for sharing content via email.
     *
     * @param share class item that represents the data to share
     */
    fun startEmailShare(share: Share) {
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            // The mailto: scheme with ACTION_SENDTO limits handlers to email apps.
            data = Uri.parse(MAILTO_URL)
            // The recipient list is empty, so the user fills it in the email app.
            putExtras(
                bundleOf(
                    Intent.EXTRA_EMAIL to arrayOf<String>(),
                    Intent.EXTRA_SUBJECT to share.subject,
                    Intent.EXTRA_TEXT to share.text
                )
            )
        }

        courier.send(ShareEvent())
        activityHelper.startActivityIfNotFinishing(
            Intent.createChooser(emailIntent, stringHelper.retrieve(R.string.email_share_dialog_chooser_title))
        )
    }

    /**
     * Starts processing for sharing content via Twitter.
     *
     * @param share class item that represents the data to share
     */
    fun startTwitterShare(share: Share) {
        // Opens the link itself rather than sending text, so share.text is not used here.
        val uri = Uri.parse(share.linkUrl)
        val twitterIntent = Intent(Intent.ACTION_VIEW, uri)

        courier.send(ShareEvent())
        activityHelper.startActivityIfNotFinishing(
            Intent.createChooser(twitterIntent, stringHelper.retrieve(R.string.twitter_share_dialog_chooser_title))
        )
    }

    /**
     * Starts processing for sharing content via Facebook Messenger.
     *
     * @param share class item that represents the data to share
     */
    fun startFacebookShare(share: Share) {
        // Uses Messenger's package when it is installed. Otherwise the Messenger website opens.
        val shareIntent = when (activityHelper.appInstalled(FACEBOOK_PACKAGE_NAME)) {
            true -> Intent(Intent.ACTION_SEND).apply {
                this.type = MIME_TYPE_PLAIN_TEXT
                // Only the link is sent, and share.text is left out.
                putExtra(Intent.EXTRA_TEXT, share.linkUrl)
                `package` = FACEBOOK_PACKAGE_NAME
            }
            // A VIEW intent on the site URL, usually handled by a browser.
            false -> Intent(Intent.ACTION_VIEW, Uri.parse(FACEBOOK_MESSENGER_WEBSITE))
        }

        courier.send(ShareEvent())
        activityHelper.startActivityIfNotFinishing(shareIntent)
    }
}

private const val MAILTO_URL = "mailto:"
private const val MIME_TYPE_PLAIN_TEXT = "text/plain"
private const val FACEBOOK_PACKAGE_NAME = "com.facebook.orca"
private const val FACEBOOK_MESSENGER_WEBSITE = "http://m.me/"
/**
 * Added to the app's package name to form the share broadcast action.
 */
const val SEND_ACTION_SUFFIX = ".SEND_ACTION"
