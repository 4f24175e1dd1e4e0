package com.solrotix.everscroll.web

import com.solrotix.everscroll.EverscrollDataProviderInterface
import com.solrotix.everscroll.EverscrollManager
import java.lang.reflect.Proxy
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GameDetailsWebViewClientTest {

    @Test
    fun onlyEspnHostsStayInTheGameWebView() {
        EverscrollManager.getInstance().dataProvider = Proxy.newProxyInstance(
            EverscrollDataProviderInterface::class.java.classLoader, arrayOf(EverscrollDataProviderInterface::class.java)
        ) { _, _, _ -> null } as EverscrollDataProviderInterface
        val client = GameDetailsWebViewClient()

        assertTrue(client.isInternalHost("www.espn.com"))
        assertFalse(client.isInternalHost("www.google.com"))
    }
}
