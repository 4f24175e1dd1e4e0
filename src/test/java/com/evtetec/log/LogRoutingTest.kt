package com.evtetec.log

import android.app.Application
import android.util.Log
import com.evtetec.log.android.AndroidVerboseChannel
import com.evtetec.log.android.AndroidWarnChannel
import com.evtetec.log.android.DebugChannel
import com.evtetec.log.android.ErrorChannel
import com.evtetec.log.android.InfoChannel
import com.evtetec.log.android.LogChannels
import com.evtetec.log.android.VerboseChannel
import com.evtetec.log.android.WarnChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogRoutingTest {

    @After
    fun tearDown() {
        TreeLogger.uproot()
        Timber.uprootAll()
    }

    private fun logged(): List<Pair<Int, String>> =
        ShadowLog.getLogsForTag(javaClass.simpleName).map { it.type to it.msg }

    @Test
    fun routerSlotsReachTheLevelsOfTheRegisteredSet() {
        val received = mutableListOf<String>()
        fun channel(name: String) = object : LogChannel {
            override fun logMessage(message: String) { received += "$name:$message" }
            override fun logThrowable(throwable: Throwable) = Unit
            override fun logThrowableWithMessage(throwable: Throwable, message: String) = Unit
        }
        LogRouter.registerChannels(object : LogChannelSet {
            override val firstChannel = channel("error")
            override val secondChannel = channel("verbose")
            override val thirdChannel = channel("warn")
            override val fourthChannel = channel("debug")
            override val fifthChannel = channel("info")
        })

        LogRouter.firstChannel.log("1")
        LogRouter.secondChannel.log("2")
        LogRouter.thirdChannel.log("3")
        LogRouter.fourthChannel.log("4")
        LogRouter.fifthChannel.log("5")

        assertEquals(listOf("error:1", "warn:2", "info:3", "debug:4", "verbose:5"), received)
    }

    @Test
    fun routerMessagesReachTheAndroidLogTaggedWithTheCaller() {
        LogRouter.registerChannels(LogChannels())
        TreeLogger.plant(
            LoggerClassSet(
                ErrorChannel::class, WarnChannel::class, InfoChannel::class, DebugChannel::class,
                VerboseChannel::class, DefaultChannelAggregate::class
            )
        )

        LogRouter.fourthChannel.log("100% done")
        LogRouter.firstChannel.error(IllegalStateException("boom"), "failed")

        val entries = logged()
        assertEquals(Log.DEBUG to "100% done", entries[0])
        assertEquals(Log.ERROR, entries[1].first)
        assertEquals("failed\njava.lang.IllegalStateException: boom", entries[1].second.lineSequence().take(2).joinToString("\n"))
    }

    @Test
    fun devLogLevelsReachTimberTaggedWithTheCaller() {
        // DevLog's logger uproots every tree when first used, so plant after touching it.
        val warn = DevLog.warn
        val verbose = DevLog.verbose
        Timber.plant(DebugTree(AndroidWarnChannel::class, AndroidVerboseChannel::class))

        warn("careful")
        verbose("details")

        assertEquals(listOf(Log.WARN to "careful", Log.VERBOSE to "details"), logged())
    }

    @Test
    fun baseLoggerFormatsOnlyWithArgsAndFiltersUnloggable() {
        val written = mutableListOf<String>()
        TreeLogger.plant(object : BaseLogger() {
            override fun isLoggable(tag: String?, priority: Int) = priority >= Log.INFO
            override fun write(priority: Int, tag: String?, message: String, t: Throwable?) {
                written += message
            }
        })

        TreeLogger.info("%d items", 3)
        TreeLogger.info("50% off")
        TreeLogger.debug("dropped")
        TreeLogger.errorWithThrowable(null, null)

        assertEquals(listOf("3 items", "50% off"), written)
    }
}
