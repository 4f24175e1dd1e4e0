package com.solrotix.droid.tc

import com.solrotix.droid.tc.ui.LaunchActivity
import com.solrotix.droid.tc.user.UserManager
import com.solrotix.watchespn.server.WatchServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Each app session's start (the first resumed screen; one per process, hence its own class) asks the app API's bootstrap
 * (api.example, through app.hosts) which tournaments have a tab: a bootstrap without the women's hides their tab.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SessionBootstrapTest : ClassicApplicationTestBase() {

    @Test
    fun aBootstrapWithoutTheWomensTabHidesIt() {
        val server = WatchServer("watch key").start()
        try {
            server.bootstrap = """{"tabs":[{"type":"mens","bracketRenderType":"native","isDefault":"true","name":"Men's",
                "createNewEntry":"http://localhost:8080/tournament-challenge-bracket/nativeEntry?blank=true&appName=tc",
                "existingEntry":"http://localhost:8080/tournament-challenge-bracket/nativeEntry?entryID=%@&appName=tc"}]}"""
            addHosts("api.example" to server.baseUrl)
            RuntimeEnvironment.getApplication()
            assertTrue(UserManager.getInstance().showTCWTab())
            Robolectric.buildActivity(LaunchActivity::class.java).setup()
            waitFor { !UserManager.getInstance().showTCWTab() }
        } finally {
            server.stop()
        }
    }
}
