/*
 * Reacts to the user flipping an alert switch. A logged-out user is sent toward sign-in. Otherwise
 * the local alert preference is updated and the notification service is asked to turn the alert on
 * or off. The recipient id comes from AlertsManager for the given options data, and both the local
 * preference and the server call use it. After a successful request the alert preferences are
 * refreshed, and revertSwitch flips the switch back without re-entering this listener.
 */
package com.solrotix.droid.tc.ui.alerts

import android.app.AlertDialog
import android.content.Context
import android.util.Log
import android.widget.CompoundButton

import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.analytics.AnalyticsHelper
import com.solrotix.utilities.LogHelper
import com.solrotix.droid.tc.notifications.AlertOptionsData
import com.solrotix.droid.tc.notifications.AlertsManager
import com.solrotix.droid.tc.onboarding.OnboardingHelper
import com.solrotix.droid.tc.onboarding.OnboardingLocation
import com.solrotix.droid.tc.ui.error.UserErrorReporter
import com.solrotix.notifications.AlertsApiResponseHandler
import com.solrotix.notifications.EspnNotificationManager
import com.solrotix.notifications.data.AlertsApiResponse
import com.solrotix.onboarding.OneIdService

class OnAlertOptionSwitchChanged(private val context: Context, private val alertOptionsData: AlertOptionsData?, private val oneIdService: OneIdService) : CompoundButton.OnCheckedChangeListener {

    private val TAG = OnAlertOptionSwitchChanged::class.java.simpleName

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // A logged-out user only gets a sign-in prompt and the switch is put back. No analytics,
        // local preference change or alert request happens.
        if (!OnboardingHelper.isLoggedIn()) {
            val builder = AlertDialog.Builder(context)
            // Not cancelable, so the dialog can only be closed through one of its two buttons.
            builder.setCancelable(false)
            val title = context.resources.getString(R.string.sign_in_or_register)
            val description = context.resources.getString(R.string.login_alert_message)
            builder.setMessage(description).setTitle(title)

            builder.setPositiveButton(context.resources.getString(android.R.string.ok)) { dialog, _ ->
                dialog.dismiss()
                // Onboarding is launched only when the session reports no s2 token, and an error
                // from the session stream is only logged.
                oneIdService.session
                        .filter( { !it.s2TokenPresent })
                        .subscribe(
                                { OnboardingHelper.launchOnboardingActivity(context, onboardingLocation = OnboardingLocation.SETTINGS) },
                                { LogHelper.d(TAG, it.message) }
                        )
            }

            builder.setNegativeButton(context.resources.getString(R.string.dismiss)) { dialog, _ -> dialog.dismiss() }

            builder.create().show()

            // Runs right after show() without waiting for the dialog, so the switch is already
            // back at its old state while the dialog is open.
            revertSwitch(buttonView, isChecked)
            return
        }


        // Tracking happens before any request, so it records the requested state even when the
        // request later fails.
        AnalyticsHelper.trackAlert(isChecked, alertOptionsData?.notificationPreference?.description)

        val recipientId = AlertsManager.getInstance().getRecipientId(alertOptionsData, null)
        val shouldTurnAlertOn = isChecked

        if(shouldTurnAlertOn) {
            // The local preference changes before the request. The failure handler undoes it,
            // puts the switch back and shows an error.
            AlertsManager.getInstance().addAlertPreference(recipientId)
            EspnNotificationManager.turnAlertOn(context, object: AlertsApiResponseHandler<AlertsApiResponse> {
                override fun onFailedRequest(context: Context, error: String) {
                    Log.d("ALERTSv2", "FAILED alert turn on request: $error")
                    AlertsManager.getInstance().removeAlertPreference(recipientId)
                    revertSwitch(buttonView, isChecked)
                    UserErrorReporter.reportError(context, true, R.string.could_not_connect)
                }

                override fun onAlertsApiResponse(context: Context, response: AlertsApiResponse) {
                    Log.d("ALERTSv2", "Successful alert turn on request")
                    EspnNotificationManager.updateAlertPreferencess(context, null)
                }

            }, listOf<String>(recipientId))
        } else {
            // On the turn-off path the local preference is removed first, and a failed request
            // only shows the error: neither the preference nor the switch is restored here.
            AlertsManager.getInstance().removeAlertPreference(recipientId)
            EspnNotificationManager.turnAlertOff(context, object : AlertsApiResponseHandler<AlertsApiResponse> {
                override fun onFailedRequest(context: Context, error: String) {
                    Log.d("ALERTSv2", "FAILED alert turn off request: $error")
                    UserErrorReporter.reportError(context, true, R.string.could_not_connect)
                }

                override fun onAlertsApiResponse(context: Context, response: AlertsApiResponse) {
                    Log.d("ALERTSv2", "Successful alert turn off request")
                    EspnNotificationManager.updateAlertPreferencess(context, null)
                }

            }, listOf<String>(recipientId))
        }
    }

    /**
     * The listener is detached before isChecked is set, so this programmatic change does not call
     * onCheckedChanged again and start another request or dialog, and then it is reattached.
     * Nothing happens when buttonView is null.
     */
    private fun revertSwitch(buttonView: CompoundButton?, isChecked: Boolean) {
        buttonView?.setOnCheckedChangeListener(null)
        buttonView?.isChecked = !isChecked
        buttonView?.setOnCheckedChangeListener(this)
    }
}
