/*
 * Shows a dialog that can only be left through its two buttons. The positive button closes it and
 * broadcasts a WEB_VIEW_CLOSE intent. The negative button starts onboarding first. Back presses
 * and outside touches are ignored.
 */
package com.solrotix.droid.tc.app

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.onboarding.BracketPredictorOnBoardingListener
import com.solrotix.droid.tc.onboarding.EspnOnboarding
import android.content.Intent

class BracketPredictorDialogActivity: Activity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val view = layoutInflater.inflate(R.layout.activity_bracketpredictordialog, null)
    setContentView(view)

    val okButton = findViewById<Button>(R.id.positive_button)
    okButton.setOnClickListener {
      finish()
      // finish() only schedules teardown, so the broadcast below still goes out from this
      // activity.
      val intent = Intent("WEB_VIEW_CLOSE")
      sendBroadcast(intent)
    }

    val cancelButton = findViewById<Button>(R.id.negative_button)
      cancelButton.setOnClickListener {
        showLogin()
        finish()
      }
  }

  override fun setContentView(view: View?) {
    super.setContentView(view)
    // Sets so the Activity cannot be closed by clicking the outside
    setFinishOnTouchOutside(false)
  }

  private fun showLogin() {
    EspnOnboarding.getInstance().startOnboardingActivity(this, BracketPredictorOnBoardingListener())
  }

  /**
   * Left empty so the back key cannot dismiss the dialog without a choice.
   */
  override fun onBackPressed() {
  }
}
