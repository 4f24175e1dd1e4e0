package com.solrotix.billing

import android.app.Application
import android.content.Context
import android.os.Parcel
import com.jalnovo.sdk.Session
import com.solrotix.watchespn.sdk.Airing
import com.solrotix.watchespn.sdk.AuthAuthorizeCallback
import com.solrotix.watchespn.sdk.TokenType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The watch SDK asks the authenticator per airing; a user without entitlements is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BamAuthenticatorTest {

    @Test
    fun anAiringTheUserHasNoPackageForIsRefused() {
        val app = RuntimeEnvironment.getApplication()
        // Nothing here reaches the SDK session.
        val session = Proxy.newProxyInstance(Session::class.java.classLoader, arrayOf(Session::class.java)) { _, _, _ -> null } as Session
        val manager = BaseUserEntitlementManager(session, app.getSharedPreferences("entitlements", Context.MODE_PRIVATE))
        val parcel = Parcel.obtain()
        val airing = Airing(parcel).also { parcel.recycle() }
        val answers = mutableListOf<String>()

        BamAuthenticator(manager).authorize(airing, object : AuthAuthorizeCallback {
            override fun onSuccess(authToken: String?, tokenType: TokenType?, requestorId: String?) { answers += "granted" }
            override fun onOpenSuccess(authToken: String?, accessEnablerAction: String?) { answers += "granted" }
            override fun onIpSuccess(requestorId: String?, providor: String?) { answers += "granted" }
            override fun onFailure(errorMessage: String?) { answers += "failure" }
            override fun onAuthenticationFailure() { answers += "failure" }
            override fun onAuthorizeFailure(errorMessage: String?) { answers += errorMessage.orEmpty() }
        })

        assertEquals(listOf("No Entitlements"), answers)
    }
}
