/*
 * Lets the user autofill the bracket's picks in one of two ways: the controller's random fill,
 * which runs synchronously, or its random-by-BPI fill, which is a Completable subscribed to here.
 * Both paths show a loading overlay and, on success, end in finishUp, which flags the picks and
 * closes the screen with a result. The women's tournament flag from ActiveAppSectionManager both
 * hides the BPI option and chooses the toolbar and status bar colours. The BPI subscription is
 * kept so onDestroy can cancel it, and a BPI failure leaves the screen open with the overlay
 * hidden.
 */
package com.solrotix.droid.tc.ui.autofill

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.bracket_bound.databinding.ActivityAutofillBracketBinding
import com.solrotix.droid.tc.analytics.AnalyticsHelper
import com.solrotix.droid.tc.control.Controller
import com.solrotix.droid.tc.ui.vertbrac.VertBracActivity
import com.solrotix.droid.tc.util.ActiveAppSectionManager

import rx.CompletableSubscriber
import rx.Subscription

private val TAG = AutofillBracketActivity::class.java.simpleName

/**
 * Offers random and random-by-BPI autofill. Either path, on success, marks the active picks
 * complete and modified, then closes with REFRESH_BRACKET_RESULT.
 */
class AutofillBracketActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAutofillBracketBinding
    private lateinit var controller: Controller
    private lateinit var loadingView: View
    /**
     * Tracks the in-flight random-BPI request so it can be cancelled in onDestroy or replaced by a
     * newer request.
     */
    private var randomBpiSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAutofillBracketBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run after setContentView, because it looks up the toolbar in the inflated layout.
        setupActionBar()

        controller = Controller.getInstance()
        // Root view of the included loading layout, shown while an autofill runs.
        loadingView = binding.loadingView.root

        binding.containerRandomOption.setOnClickListener { performRandomAutofill() }
        binding.containerRandomBpiOption.setOnClickListener { performRandomByBpiAutofill() }

        if (ActiveAppSectionManager.getInstance().isWomenTournament) {
            binding.containerRandomBpiOption.visibility = View.GONE //Random BPI is NOT available on Women's tournament
        } else {
            binding.containerRandomBpiOption.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        // Cancels a pending BPI autofill so onCompleted or onError won't act on a destroyed
        // activity.
        randomBpiSubscription?.unsubscribe()
        randomBpiSubscription = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The Up arrow closes the screen without setting a result.
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setupActionBar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Runs after setSupportActionBar because setActionBarColor reads supportActionBar; calling
        // it earlier would leave the toolbar background unchanged.
        updateActionBarBackground(ActiveAppSectionManager.getInstance().isWomenTournament)

        val actionBar = supportActionBar

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setTitle(R.string.autofill_bracket_activity_title)
        }
    }

    private fun performRandomAutofill() {
        AnalyticsHelper.trackEvent("auto complete bracket - random", null)

        loadingView.visibility = View.VISIBLE
        // The random fill returns synchronously, so finishUp runs straight after it and the
        // overlay shows only until the activity finishes.
        controller.randomAutofillPicks()
        finishUp()
    }

    private fun performRandomByBpiAutofill() {
        AnalyticsHelper.trackEvent("auto complete bracket - random_BPI", null)

        // The overlay stays up until onCompleted finishes the activity or onError hides it again.
        loadingView.visibility = View.VISIBLE

        controller.autofillPicksByRandomBPI()
                .subscribe(object : CompletableSubscriber {
                    override fun onSubscribe(subscription: Subscription) {
                        // Any earlier tracked request is cancelled first, so at most one BPI
                        // request is tracked at a time.
                        randomBpiSubscription?.unsubscribe()
                        randomBpiSubscription = subscription
                    }

                    override fun onCompleted() {
                        finishUp()
                    }

                    override fun onError(e: Throwable) {
                        // After a failure the screen stays open with both options usable again,
                        // and no result is set.
                        Toast.makeText(baseContext, getString(R.string.autofill_random_bpi_failed), Toast.LENGTH_LONG).show()
                        loadingView.visibility = View.GONE
                        Log.e(TAG, "Something went wrong when fetching Random BPI picks to be auto-filled", e)
                    }
                })
    }

    private fun finishUp() {
        controller.setActivePicksComplete(true) // Flag the active picks as complete
        // The picks are also marked modified, so both flags are set on each successful autofill.
        controller.setActivePickModified(true)

        // REFRESH_BRACKET_RESULT is set only on a successful autofill; leaving via the home button sets no
        // result.
        setResult(VertBracActivity.REFRESH_BRACKET_RESULT)
        finish()
    }

    private fun updateActionBarBackground(isWomenTournament: Boolean) {
        if (isWomenTournament) {
            setActionBarColor(R.color.toolbar_background_women, R.color.status_bar_background_women)
        } else {
            setActionBarColor(R.color.toolbar_background_men, R.color.status_bar_background_men)
        }
    }

    private fun setActionBarColor(@ColorRes actionBarColor: Int, @ColorRes statusBarColor: Int) {
        val actionBar = supportActionBar

        // The toolbar background changes only when an action bar exists, but the status bar colour
        // is always set.
        if (actionBar != null) {
            val color = ContextCompat.getColor(this, actionBarColor)
            actionBar.setBackgroundDrawable(ColorDrawable(color))
        }
        window.statusBarColor = ContextCompat.getColor(this, statusBarColor)
    }
}
