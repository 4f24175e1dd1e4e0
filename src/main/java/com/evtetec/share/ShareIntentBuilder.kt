/*
 * Builds ACTION_SEND intents and wraps them in system chooser intents. createIntent fills the send
 * intent, and createChooserIntent wraps it directly. chooserIntentForBroadCast also builds a
 * broadcast PendingIntent for packageAction carrying content id, type and subject, and attaches
 * its sender to the chooser so that broadcast can report the chosen target.
 */
package com.evtetec.share

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

/**
 * Extra key used only below LOLLIPOP_MR1, to carry the chooser callback sender.
 */
private const val EXTRA_CHOSEN_COMPONENT_INTENT_SENDER = "android.intent.extra.CHOSEN_COMPONENT_INTENT_SENDER"
private const val MIME_IMAGE = "image/*"
private const val MIME_TEXT = "text/plain"
private const val SHARE_CONTENT_ID = "content_id"
private const val SHARE_CONTENT_TITLE = "content_title"
private const val SHARE_CONTENT_TYPE = "content_type"

fun createChooserIntent(chooserTitle: String? = null,
                        subject: String? = null,
                        text: String? = null,
                        imageUri: Uri? = null): Intent {
    val shareIntent = createIntent(subject, text, imageUri)
    return Intent.createChooser(shareIntent, chooserTitle)
}

fun chooserIntentForBroadCast(context: Context,
                              packageAction: String,
                              contentId: String,
                              contentType: String,
                              chooserTitle: String? = null,
                              subject: String? = null,
                              text: String? = null,
                              imageUri: Uri? = null
): Intent {
    val shareIntent = createIntent(subject, text, imageUri)
    val intent = Intent(packageAction).apply {
        putExtra(SHARE_CONTENT_ID, contentId)
        putExtra(SHARE_CONTENT_TYPE, contentType)
        putExtra(SHARE_CONTENT_TITLE, subject)
    }
    // With request code 0 and FLAG_UPDATE_CURRENT, repeated calls with the same action reuse one
    // PendingIntent and replace its extras with the latest content id, type and subject.
    val pendingIntent = createPendingIntent(context, intent)

    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
        Intent.createChooser(shareIntent, chooserTitle, pendingIntent.intentSender)
    } else {
        // Older versions lack the three-argument createChooser, so the sender is passed as an extra.
        Intent.createChooser(shareIntent, chooserTitle).apply {
            putExtra(EXTRA_CHOSEN_COMPONENT_INTENT_SENDER, pendingIntent.intentSender)
        }
    }
}

fun createPendingIntent(context: Context, receiverIntent: Intent): PendingIntent {
    return PendingIntent.getBroadcast(
            context,
            0,
            receiverIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
    )
}

fun createIntent(subject: String? = null,
                 text: String? = null,
                 imageUri: Uri? = null): Intent {
    return Intent(Intent.ACTION_SEND).apply {
        type = MIME_TEXT
        // A null or blank subject or text is left out rather than added as an empty extra.
        subject?.takeIf { it.isNotBlank() }?.also {
            putExtra(Intent.EXTRA_SUBJECT, it)
        }
        text?.takeIf { it.isNotBlank() }?.also {
            putExtra(Intent.EXTRA_TEXT, it)
        }
        imageUri?.also {
            type = MIME_IMAGE
            putExtra(Intent.EXTRA_STREAM, it)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }
}
