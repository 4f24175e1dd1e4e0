/*
 * Checks and requests the coarse-location permission for the injected activity. A request either
 * goes straight to the system prompt with one fixed request code, or first shows an alert dialog
 * explaining why the permission is needed. Choosing Show in that dialog either asks the system
 * again or opens the app's settings. The caller's cancel listener is passed through to the
 * dialog's cancel action.
 */
package com.evtetec.helper.activity

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.evtetec.common.R
import com.evtetec.helper.app.PermissionsRepository
import com.evtetec.helper.app.StringHelper
import javax.inject.Inject

/**
 * Helper class for requesting permissions
 */
class PermissionsHelper @Inject constructor(
    private val activity: AppCompatActivity,
    private val activityHelper: ActivityHelper,
    private val stringHelper: StringHelper,
    private val dialogHelper: DialogHelper,
    val repository: PermissionsRepository
) {

    /**
     * Returns true if [Manifest.permission.ACCESS_COARSE_LOCATION] is granted, otherwise returns false.
     */
    fun accessCoarseLocationGranted(): Boolean {
        // Any result other than PERMISSION_GRANTED, such as PERMISSION_DENIED, yields false.
        return PackageManager.PERMISSION_GRANTED ==
            ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * Request [Manifest.permission.ACCESS_COARSE_LOCATION] permission in app.
     * @param showRationale If `true`, shows a dialog explaining why the permission is needed.
     */
    fun requestCoarseLocation(
        style: Int,
        showRationale: Boolean = false,
        onCancelListener: (() -> Unit)? = null
    ) {
        // The title string is formatted with the app name as its argument. onCancelListener can
        // only run when the rationale dialog is actually shown.
        requestPermissionOrShowRationale(
            permission = Manifest.permission.ACCESS_COARSE_LOCATION,
            style = style,
            showRationale = showRationale,
            rationale = stringHelper.retrieve(R.string.pd_location_msg),
            title = stringHelper.retrieve(R.string.pd_location_title, stringHelper.retrieve(R.string.app_name)),
            onCancelListener = onCancelListener
        )
    }

    private fun requestPermission(permission: String, requestCode: Int) {
        // Requests a single permission per call.
        ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
    }

    private fun requestPermissionOrShowRationale(
        permission: String,
        style: Int = 0,
        showRationale: Boolean = false,
        rationale: String? = null,
        title: String? = null,
        onCancelListener: (() -> Unit)? = null
    ) {
        // A null or blank rationale, or a finishing activity, skips the dialog and goes to the
        // direct request.
        if (showRationale && !rationale.isNullOrBlank() && !activity.isFinishing) {
            showRationaleDialog(rationale, title, style, permission, onCancelListener)
        } else {
            requestPermission(permission, PERMISSION_REQUEST_CODE)
        }
    }

    private fun showRationaleDialog(
        rationale: String?,
        title: String?,
        style: Int,
        permission: String,
        onCancelListener: (() -> Unit)?
    ) {
        dialogHelper.showAlertDialog(
            message = rationale,
            title = title,
            style = style,
            positiveButton = DialogButton(
                label = stringHelper.retrieve(R.string.alert_show),
                action = DialogInterface.OnClickListener { dialog, _ ->
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        // A true result means the system will still show its own prompt, so the
                        // permission is requested again.
                        requestPermission(permission, PERMISSION_REQUEST_CODE)
                    } else {
                        // A false result here can mean the user has blocked further prompts. The
                        // system prompt would then not appear, so the user is sent to app settings
                        // instead.
                        activityHelper.openAppSettings()
                        dialog.cancel()
                    }
                }),
            negativeButton = DialogButton(
                label = stringHelper.retrieve(R.string.alert_deny),
                action = DialogInterface.OnClickListener { dialog, _ -> dialog.cancel() }),
            cancelAction = DialogInterface.OnCancelListener {
                // Does nothing when no listener was given.
                onCancelListener?.invoke()
            }
        )
    }
}

/**
 * The request code for permissions
 */
private const val PERMISSION_REQUEST_CODE = 569
