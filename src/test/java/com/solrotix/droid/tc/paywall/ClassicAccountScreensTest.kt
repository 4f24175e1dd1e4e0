package com.solrotix.droid.tc.paywall

import android.widget.TextView
import com.evtetec.paywall.R
import com.evtetec.paywall.paywall.nudge.AccountLinkActivity
import com.evtetec.paywall.paywall.subscriptions.SubscriptionsActivity
import com.evtetec.paywall.paywall.subscriptions.offeredPackageRow
import com.evtetec.paywall.paywall.subscriptions.paywallServer
import com.solrotix.droid.tc.ClassicApplicationTestBase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The paywall's account screens on the classic graph: settings' ESPN+ subscriptions screen, for a user billing finds no
 * subscription for, lists the packages service's package to buy; the account link nudge (which the paywall gateway
 * opens after a purchase) is injected and offers signing in.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ClassicAccountScreensTest : ClassicApplicationTestBase() {

    @Test
    fun anUnpaidUserIsOfferedThePackage() {
        val paywall = paywallServer()
        try {
            val row = offeredPackageRow(Robolectric.buildActivity(SubscriptionsActivity::class.java).setup().get())
            assertEquals("Live sports", row.findViewById<TextView>(R.id.subscription_description).text.toString())
        } finally {
            paywall.stop()
        }
    }

    @Test
    fun theAccountLinkNudgeOffersSigningIn() {
        val nudge = Robolectric.buildActivity(AccountLinkActivity::class.java).setup().get()
        assertEquals("Link your account", nudge.findViewById<TextView>(R.id.account_nudge_tv_headline).text.toString())
        assertEquals("Log in or sign up", nudge.findViewById<TextView>(R.id.account_nudge_btn_primary).text.toString())
    }
}
