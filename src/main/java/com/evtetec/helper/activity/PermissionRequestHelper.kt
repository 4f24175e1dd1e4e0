/*
 * Checks and requests Android runtime permissions for the activity, optionally explaining a
 * permission first in an alert dialog. The primary and secondary request methods supply a
 * PermissionType, rationale text and a title formatted with the app name, then pass to
 * requestPermissionWithRationale. That method either shows the rationale dialog or goes straight
 * to ActivityCompat.requestPermissions. In the dialog, the positive button asks the system again
 * or opens app settings, the negative button cancels the dialog, and a cancel runs the caller's
 * optional listener.
 */
package com.evtetec.helper.activity

import android.content.DialogInterface
import android.content.pm.PackageManager
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.evtetec.common.CommonStrings
import com.evtetec.helper.app.StringResources

class PermissionRequestHelper @javax.inject.Inject constructor(
        private val activity: AppCompatActivity,
        private val activityHelper: ActivityHelper,
        private val stringHelper: StringResources,
        private val dialogHelper: DialogHelper) {

    /**
     * Checks the same PermissionType that requestPrimaryPermission requests.
     */
    fun isPrimaryPermissionGranted(): Boolean {
        return isPermissionGranted(PermissionType.CoarseLocationPermission)
    }

    fun isSecondaryPermissionGranted(): Boolean {
        return isPermissionGranted(PermissionType.PostNotificationsPermission)
    }

    fun isPermissionGranted(androidPermission: PermissionType): Boolean {
        // Only PERMISSION_GRANTED counts, so a denied permission returns false.
        return (ContextCompat.checkSelfPermission(activity, androidPermission.permission) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * The title resource is formatted with the app name as its only argument.
     */
    fun requestPrimaryPermission(@StyleRes style: Int, shouldShowRationale: Boolean, onCancelListener: (() -> Unit)?) {
        requestPermissionWithRationale(PermissionType.CoarseLocationPermission,
                style,
                shouldShowRationale,
                stringHelper.getString2(CommonStrings.locationPermissionRationale),
                stringHelper.getFormattedString(CommonStrings.locationPermissionTitle, stringHelper.getString2(CommonStrings.appName)),
                onCancelListener
        )
    }

    /**
     * With the defaults, callers can pass only a style, and the permission is then requested
     * directly because shouldShowRationale is false.
     */
    fun requestSecondaryPermission(@StyleRes style: Int, shouldShowRationale: Boolean = false, onCancelListener: (() -> Unit)? = null) {
        requestPermissionWithRationale(PermissionType.PostNotificationsPermission,
                style,
                shouldShowRationale,
                stringHelper.getString2(CommonStrings.notificationPermissionRationale),
                stringHelper.getFormattedString(CommonStrings.notificationPermissionTitle, stringHelper.getString2(CommonStrings.appName)),
                onCancelListener
        )
    }

    fun requestPermissionWithRationale(
            androidPermission: PermissionType,
            @StyleRes style: Int,
            shouldShowRationale: Boolean,
            rationaleMessage: String?,
            title: String,
            onCancelListener: (() -> Unit)?
    ) {
        // The dialog needs all three conditions. For example, shouldShowRationale true with a
        // message of " ", or with a finishing activity, falls through to the direct system
        // request.
        if (shouldShowRationale && !rationaleMessage.isNullOrBlank() && !activity.isFinishing) {
            showRationaleDialog(rationaleMessage, title, style, androidPermission, onCancelListener)
        }
        else {
            requestPermission(androidPermission)
        }
    }

    fun requestPermission(androidPermission: PermissionType) {
        // 569 is the request code reported back with the permission result
        ActivityCompat.requestPermissions(activity, arrayOf(androidPermission.permission), 569)
    }

    fun showRationaleDialog(rationaleMessage: String, title: String, @StyleRes style: Int, androidPermission: PermissionType, onCancelListener: (() -> Unit)?) {
        dialogHelper.showAlertDialog(
                rationaleMessage,
                title,
                style = style,
                positiveButton = DialogButton(stringHelper.getString2(CommonStrings.permissionDialogPositiveButton), DialogInterface.OnClickListener { dialog, which -> onRationaleConfirmed(androidPermission, dialog, which) }),
                negativeButton = DialogButton(stringHelper.getString2(CommonStrings.permissionDialogNegativeButton), DialogInterface.OnClickListener { dialog, which -> onRationaleDismissed(dialog, which) }),
                cancelAction = DialogInterface.OnCancelListener { dialog -> onRationaleCancelled(onCancelListener, dialog) }
        )
    }

    private fun onRationaleConfirmed(androidPermission: PermissionType, dialog: DialogInterface, which: Int) {
        // shouldShowRequestPermissionRationale is true when the user has denied the permission
        // before but can still be asked. It is false when the user was never asked or has blocked
        // further prompts, and then the user is sent to app settings and the rationale dialog is
        // cancelled.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, androidPermission.permission)) {
            requestPermission(androidPermission)
        }
        else {
            activityHelper.openAppSettings()
            dialog.cancel()
        }
    }

    private fun onRationaleDismissed(dialog: DialogInterface, which: Int) {
        // Uses cancel() rather than dismiss(). An Android Dialog's cancel() also runs its
        // OnCancelListener, so the negative button can reach the caller's listener as well.
        dialog.cancel()
    }

    private fun onRationaleCancelled(onCancelListener: (() -> Unit)?, dialog: DialogInterface) {
        // Only the caller's listener runs, if one was given; no permission is requested.
        onCancelListener?.invoke()
    }
}
