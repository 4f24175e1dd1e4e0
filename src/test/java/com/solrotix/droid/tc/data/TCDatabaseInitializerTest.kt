package com.solrotix.droid.tc.data

import com.j256.ormlite.android.apptools.OpenHelperManager
import com.solrotix.database.DatabaseInstance
import com.solrotix.droid.tc.ClassicApplicationTestBase
import com.solrotix.droid.tc.data.digest.DataDigester
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File

/**
 * The rebake (TournamentChallengeApplication.onCreate when Config.debugOnlyRebakeDatabase): TCDatabaseInitializer digests
 * assets/bakedjson into the prod and QA databases and stops with "Database done baking". The baked files are left in
 * target/baked-database, where the stock databases of assets/database come from.
 */
@RunWith(RobolectricTestRunner::class)
// its own sandbox (a second instrumented-package list): the digester, Config and ORMLite helper statics that other
// classic tests leave stay out of the rebake
@Config(instrumentedPackages = ["com.solrotix.droid.tc.data"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class TCDatabaseInitializerTest : ClassicApplicationTestBase() {

    @Test
    fun bakesTheStartupConfigAndUrlFormatsIntoBothDatabases() {
        val app = RuntimeEnvironment.getApplication()
        // the rebake runs before the start opens the database: close the helper the start opened
        val started = DbManager.helper()
        // the rebake's DbManager.initialize replaces the start's DatabaseInstance, whose finalize releases the helper
        // in use then: it is kept reachable to the end, or a GC would close the rebake's database under it
        val startInstance = DatabaseInstance.manager()
        while (started.isOpen) OpenHelperManager.releaseHelper()
        try {
            val e = assertThrows(RuntimeException::class.java) { TCDatabaseInitializer().initializeDatabase(app) }
            assertEquals("Database done baking. Pull from device now.", e.message)

            // the last pass baked the women's rows of the QA database; rows are read for the tournament Config is on
            val qa = DbManager.helper().endpointDao
            assertEquals("http://localhost:8080/qa/tournament-challenge-bracket-women/startup", qa.queryEndpoint("startupURL").urlFormat)
            assertEquals("http://localhost:8080/qa/tournament-challenge-bracket-women/games", qa.queryEndpoint("games").urlFormat)

            DatabaseInstance.manager().setQa(false)
            com.solrotix.droid.tc.app.Config.setServer(false, false)
            val prod = DbManager.helper().endpointDao
            assertEquals("http://localhost:8080/tournament-challenge-bracket/startup", prod.queryEndpoint("startupURL").urlFormat)
            assertEquals("http://localhost:8080/tournament-challenge-bracket/createBlankEntry?source=ANDROID_CREATED",
                prod.queryEndpoint("createBlankEntry").urlFormat)
            // a trigger points at the config URL and is marked current, so the start fetches it only when the server's version moves on
            val urlFormats = prod.queryEndpoint("urlFormats")
            assertEquals("http://localhost:8080/tournament-challenge-bracket/config?fetch=urlFormats", urlFormats.urlFormat)
            assertTrue(urlFormats.isTrigger)
            assertFalse(urlFormats.isOldVersion)
            assertFalse(urlFormats.isWomen)
        } finally {
            DatabaseInstance.manager().setQa(false)
            com.solrotix.droid.tc.app.Config.setServer(false, false)
            DataDigester.clearInstance()
            OpenHelperManager.releaseHelper()
        }
        java.lang.ref.Reference.reachabilityFence(startInstance)
        File("target/baked-database").apply { mkdirs() }.let { out ->
            listOf("espn.sqlite", "espnQa.sqlite").forEach { app.getDatabasePath(it).copyTo(File(out, it), overwrite = true) }
        }
    }
}
