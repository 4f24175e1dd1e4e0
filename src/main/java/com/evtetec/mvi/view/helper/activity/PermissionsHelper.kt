/*
 * Checks and requests the coarse location permission for the injected activity, optionally showing
 * a rationale dialog first. requestCoarseLocation builds the localized message and title, then
 * hands off to requestPermissionOrShowRationale. That method either calls the system prompt
 * directly or shows a two-button dialog through dialogHelper. The dialog's positive button
 * re-requests the permission or opens the app's settings screen, depending on
 * shouldShowRequestPermissionRationale. Every system request here uses request code 569, which the
 * activity's permission-result callback receives.
 */
package com.evtetec.mvi.view.helper.activity

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.evtetec.mvi.android.R
import com.evtetec.mvi.view.helper.app.PermissionsRepository
import com.evtetec.mvi.view.helper.app.StringHelper
import javax.inject.Inject

/**
 * Every check, request and dialog below runs against the injected activity.
 */
class PermissionsHelper @Inject constructor(private val activity: AppCompatActivity,
                                            private val activityHelper: ActivityHelper,
                                            private val stringHelper: StringHelper,
                                            private val dialogHelper: DialogHelper,
                                            val repository: PermissionsRepository) {
    /**
     * Only reads the current grant state and never triggers a prompt.
     */
    fun accessCoarseLocationGranted() = ContextCompat.checkSelfPermission(activity,
            Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * The title is the pd_location_title resource formatted with the app name. With the default
     * showRationale of false, the system prompt appears immediately and style is unused.
     */
    fun requestCoarseLocation(style: Int,
                              showRationale: Boolean = false,
                              onCancelListener: (() -> Unit)? = null) =
            requestPermissionOrShowRationale(Manifest.permission.ACCESS_COARSE_LOCATION,
                    style,
                    showRationale,
                    stringHelper.retrieve(R.string.pd_location_msg),
                    stringHelper.retrieve(R.string.pd_location_title,
                            stringHelper.retrieve(R.string.app_name)),
                    onCancelListener)

    private fun requestPermission(permission: String, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
    }

    /**
     * A dialog is shown only when showRationale is true, the rationale is non-blank and the
     * activity is not finishing. For example, showRationale true with a rationale of "  " goes
     * straight to the system prompt.
     */
    private fun requestPermissionOrShowRationale(permission: String,
                                                 style: Int = 0,
                                                 showRationale: Boolean = false,
                                                 rationale: String? = null,
                                                 title: String? = null,
                                                 onCancelListener: (() -> Unit)? = null) {
        when (showRationale) {
            true -> {
                // The isFinishing check keeps a dialog from being attached to an activity that is
                // being torn down.
                if (!rationale.isNullOrBlank() && !activity.isFinishing) {
                    showRationaleDialog(rationale, title, style, permission, onCancelListener)
                } else {
                    requestPermission(permission, 569)
                }
            }
            false -> requestPermission(permission, 569)
        }
    }

    private fun showRationaleDialog(rationale: String?,
                                    title: String?,
                                    style: Int,
                                    permission: String,
                                    onCancelListener: (() -> Unit)?) =
            dialogHelper.showDialog(rationale,
                    title,
                    false,
                    style,
                    DialogButton(stringHelper.retrieve(R.string.alert_show),
                            DialogInterface.OnClickListener { dialogInterface, _ ->
                                when (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                                        permission)) {
                                    // A true result means the permission can still be asked for,
                                    // so the system prompt is shown again. This branch never calls
                                    // cancel, so onCancelListener is not invoked from it.
                                    true -> requestPermission(permission, 569)
                                    // After a rationale, a false result is treated as the system
                                    // no longer prompting, so the user is sent to the app's
                                    // settings screen instead.
                                    false -> {
                                        activityHelper.showApplicationDetailsSettings()
                                        // Cancelling fires the dialog's OnCancelListener, so
                                        // onCancelListener runs both here and when the deny button
                                        // is pressed.
                                        dialogInterface.cancel()
                                    }
                                }
                            }),
                    DialogButton(stringHelper.retrieve(R.string.alert_deny),
                            DialogInterface.OnClickListener { dialogInterface, _ ->
                                dialogInterface.cancel()
                            }),
                    DialogInterface.OnCancelListener { onCancelListener?.invoke() })
}
