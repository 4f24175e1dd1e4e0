package com.evtetec.mvi.view.helper.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evtetec.courier.Courier
import com.evtetec.mvi.events.ShareSuccessEvent

/**
 * Handles the chooser's result broadcast and reports a ShareSuccessEvent. Missing extras become
 * "".
 */
class ShareReceiver(val courier: Courier) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // With no chosen component, toString() on null gives "null". That string matches no rule
        // and has no "{", so the method ends up UNKNOWN_METHOD.
        val componentName = intent?.extras?.get(Intent.EXTRA_CHOSEN_COMPONENT).toString()

        courier.send(createShareEvent(intent?.extras, processComponent(context, componentName)))
    }

    private fun createShareEvent(extrasBundle: Bundle?, componentName: String) =
            ShareSuccessEvent(extrasBundle?.getString(SHARE_CONTENT_ID) ?: "",
                    extrasBundle?.getString(SHARE_CONTENT_TYPE) ?: "",
                    extrasBundle?.getString(SHARE_CONTENT_TITLE) ?: "",
                    componentName)


    private fun processComponent(context: Context?, componentName: String) =
            if (componentName.isNotBlank()) {
                when {
                    // Clipboard is checked before messaging, so a name containing both maps to
                    // CLIPBOARD_METHOD.
                    componentName.contains("clipboard", ignoreCase = true) -> CLIPBOARD_METHOD
                    componentName.contains("messaging", ignoreCase = true) -> SMS_METHOD
                    else -> extractAppNameFromComponent(context, componentName)
                }
            } else {
                UNKNOWN_METHOD
            }

    /**
     * Extract the app name from chosen component.
     * Information such as app package name and activity name are concatenated to create ComponentName toString()
     * {packagename/activityclassname}
     */
    private fun extractAppNameFromComponent(context: Context?, chosenComponent: String): String {
        // ComponentName strings look like "ComponentInfo{com.a.b/com.a.b.Main}", which yields
        // "com.a.b".
        val endingIndex = chosenComponent.indexOf("/")
        val startingIndex = chosenComponent.indexOf("{")
        return if (startingIndex > -1 && endingIndex > startingIndex) {
            val packageName = chosenComponent.subSequence(startingIndex + 1, endingIndex)
            appNameWithPackage(context, packageName.toString())
        } else {
            UNKNOWN_METHOD
        }
    }

    /**
     * Iterate through installed packages to get the app name with the given package name
     */
    private fun appNameWithPackage(context: Context?, packageName: String): String {
        val pm = context?.packageManager
        // The match needs the exact package name. A null
        // context or no match returns the raw package name.
        return pm?.getInstalledPackages(0)?.find {
            it.packageName == packageName
        }?.applicationInfo?.loadLabel(pm)?.toString() ?: packageName
    }
}
