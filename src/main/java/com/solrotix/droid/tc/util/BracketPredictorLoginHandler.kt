/*
 * Saves a bracket predictor entry built from a pick string once the user is logged in, and prompts
 * for login otherwise. The constructor subscribes on the main thread to both the login events and
 * the current session. A login or account creation saves the bracket, while an anonymous login,
 * logout or close shows a dialog that offers to retry login or give up. Both subscriptions share
 * one CompositeDisposable, so saving, giving up or a finishing activity stops all listening.
 */
package com.solrotix.droid.tc.util

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.control.Controller
import com.solrotix.droid.tc.data.Entry
import com.solrotix.droid.tc.data.Picks
import com.solrotix.utilities.LogHelper
import com.solrotix.droid.tc.onboarding.OnboardingHelper
import com.solrotix.droid.tc.onboarding.OnboardingLocation
import com.solrotix.onboarding.OneIdEvent
import com.solrotix.onboarding.OneIdService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class BracketPredictorLoginHandler(val activity: Activity, val pickString: String?, val oneIdService: OneIdService)  {

    private val TAG = BracketPredictorLoginHandler::class.java.name
    private val compositeDisposable = CompositeDisposable()

    init {
        // Errors are only logged, and after an error the stream ends and handles no further
        // events.
        val eventsDisposable = oneIdService.events().observeOn(AndroidSchedulers.mainThread()).subscribe({

            if(it == OneIdEvent.Login) {
                saveBracket()
            } else if(it == OneIdEvent.AnonymousLogin) {
                showDialog()
            } else if(it == OneIdEvent.Logout) {
                showDialog()
            } else if(it == OneIdEvent.CreateAccount) {
                saveBracket()
            } else if(it == OneIdEvent.Close) {
                // if user hits the close icon before the login flow is complete, the same dialog will show
                showDialog()
            }

        }, {
            LogHelper.d(TAG, it.localizedMessage)
        })

        eventsDisposable.addTo(compositeDisposable)

        // The session is checked at once. An existing s2 token saves directly; otherwise
        // onboarding is launched and the event subscription above handles the outcome.
        val sessionDisposable = oneIdService.session.observeOn(AndroidSchedulers.mainThread()).subscribe({
            if(it.s2TokenPresent) {
                saveBracket()
            } else {
                showLogin()
            }

        }, {
            LogHelper.d(TAG, it.localizedMessage)
        })

        sessionDisposable.addTo(compositeDisposable)
    }

    /**
     * pickString is passed to setAllPicks even when null. Disposing before the broadcast and save
     * stops later events from saving a second entry.
     */
    private fun saveBracket() {
        val picks = Picks()
        picks.setAllPicks(pickString)

        val entry = Entry.createBlankEntry()
        entry.picks = picks
        disposeCompositeIfIsNotDisposed()
        activity.sendBroadcast(Intent("WEB_VIEW_CLOSE"))
        Controller.getInstance().saveBracketPredictorEntry(entry)
    }

    private fun disposeCompositeIfIsNotDisposed() {

        if(!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
    }

    private fun showLogin() {
        OnboardingHelper.launchOnboardingActivity(activity,
                onboardingLocation = OnboardingLocation.BRACKET)
    }

    /**
     * A finishing activity cannot show a dialog, so listening is stopped instead.
     */
    private fun showDialog() {
        if(!activity.isFinishing) {
            val builder = AlertDialog.Builder(activity)
            // The positive choice abandons saving: it closes the web view and stops listening.
            builder.setPositiveButton(activity.getString(R.string.bracket_predictor_dialog_positive)) { dialog, which ->
                activity.sendBroadcast(Intent("WEB_VIEW_CLOSE"))
                disposeCompositeIfIsNotDisposed()
                dialog.dismiss()
            }
            // The negative choice relaunches onboarding while the subscriptions stay active, so a
            // later login still saves.
            builder.setNegativeButton(activity.getString(R.string.bracket_predictor_dialog_negative)) { dialog, which ->
                showLogin()
                dialog.dismiss()
            }
            builder.setTitle(activity.getString(R.string.bracket_predictor_dialog_title))
            builder.setMessage(activity.getString(R.string.bracket_predictor_dialog_message))
            // The dialog is not cancelable, so the user must choose one of the two buttons.
            builder.setCancelable(false)
            val alertDialog = builder.create()
            alertDialog.show()
        } else {
            disposeCompositeIfIsNotDisposed()
        }
    }
}
