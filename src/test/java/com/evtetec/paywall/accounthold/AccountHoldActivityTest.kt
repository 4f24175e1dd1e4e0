package com.evtetec.paywall.accounthold

import com.jalnovo.sdk.server.SdkServerTestBase
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.evtetec.paywall.R
import com.solrotix.billing.accounthold.AccountHoldItem
import com.solrotix.billing.accounthold.AccountHoldPackageData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The web edition's account-hold screen, opened the way AccountHoldNavigator opens it and injected from TournamentInjections. */
@RunWith(RobolectricTestRunner::class)
class AccountHoldActivityTest : SdkServerTestBase() {

    @Test
    fun onHoldItemIsShown() {
        val item = AccountHoldItem(AccountHoldPackageData(type = "onHold", enabled = true, header = "Payment on hold",
            subHeader = "Update your payment method", ctaText = "Update", ctaUrl = "https://store.invalid/account"))
        val intent = Intent(RuntimeEnvironment.getApplication(), AccountHoldActivity::class.java)
            .putExtra(AccountHoldNavigator.EXTRA_ACCOUNT_HOLD, item)
        val activity = Robolectric.buildActivity(AccountHoldActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Payment on hold", activity.findViewById<TextView>(R.id.header).text.toString())
        assertEquals("Update", activity.findViewById<TextView>(R.id.ctaButton).text.toString())
    }
}
