@file:JvmName("ShareReceiverKt")
@file:JvmMultifileClass

package com.evtetec.helper.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import com.evtetec.courier.Courier

private const val CLIPBOARD_METHOD = "copy link"
private const val SMS_METHOD = "sms"
private const val UNKNOWN_METHOD = "unknown"

/**
 * Reports which target the user picked in the share chooser as a ShareInteractionEvent through
 * courier.
 */
class ShareReceiver(val courier: Courier) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val chosenComponent = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1)
            intent?.extras?.get(Intent.EXTRA_CHOSEN_COMPONENT)?.toString()
        else
            intent?.extras?.getString(Intent.EXTRA_CHOSEN_COMPONENT)

        // A missing intent or extras still sends an event, with empty content fields and an
        // unknown method.
        courier.send(createShareEvent(intent?.extras, chosenComponent.processComponent(context)))
    }

    private fun createShareEvent(extrasBundle: Bundle?, componentName: String) : ShareInteractionEvent {
        // Always reported as SUCCESS; missing extras become empty strings rather than null.
        return ShareInteractionEvent(detail = ShareDetail.SUCCESS,
                                    contentType = extrasBundle?.getString(SHARE_CONTENT_TYPE) ?: "",
                                    title = extrasBundle?.getString(SHARE_CONTENT_TITLE) ?: "",
                                    contentId = extrasBundle?.getString(SHARE_CONTENT_ID) ?: "",
                                    method = componentName)
    }

    /**
     * Null or blank gives unknown. Clipboard and messaging targets get fixed labels, matched
     * case-insensitively before any package lookup. Clipboard is tested first.
     */
    private fun String?.processComponent(context: Context?) : String {
        return if(this.isNullOrBlank()) {
            UNKNOWN_METHOD
        }
        else {
            when {
                this?.contains("clipboard", true) == true -> CLIPBOARD_METHOD
                this?.contains("messaging", true) == true -> SMS_METHOD
                else -> this.extractAppNameFromComponent(context)
            }
        }
    }

    /**
     * Takes the package name between "{" and "/" of the chosen component string and
     * looks up the label of the matching installed app. Returns [UNKNOWN_METHOD] when
     * the string can't be parsed.
     */
    private fun String.extractAppNameFromComponent(context: Context?) : String {
        val componentPackageEnd = indexOf("/")
        val componentPackageStart = indexOf("{")

        return when {
            // "ComponentInfo{com.example.app/.Main}" yields "com.example.app"; no '{', or no '/'
            // after it, yields unknown.
            componentPackageStart <= -1 || componentPackageEnd < componentPackageStart -> UNKNOWN_METHOD
            else -> appNameWithPackage(context, subSequence(componentPackageStart + 1, componentPackageEnd).toString())
        }
    }

    /**
     * Looks up the application name given a package name.
     */
    private fun appNameWithPackage(context: Context?, packageName: String) : String {
        return context?.let { ctx ->
            ctx.packageManager?.let { manager ->
                manager.getInstalledPackages(0)?.let {
                    // The installed package whose name equals the parsed name wins. With
                    // no match or no context, the parsed package name is returned.
                    it.firstOrNull { it.packageName == packageName }?.applicationInfo?.loadLabel(ctx.packageManager)
                            ?.toString()
                } ?: packageName
            } ?: packageName
        } ?: packageName
    }
}
