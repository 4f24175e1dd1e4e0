package com.solrotix.droid.start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.evtetec.util.LocalHosts
import com.jalnovo.sdk.internal.configuration.ConfigurationHostName
import com.jalnovo.sdk.server.SdkServer
import com.solrotix.droid.tc.ClassicApplicationTestBase
import com.solrotix.droid.tc.ui.autofill.ClassicBracket
import com.solrotix.tc.server.GameServer
import com.solrotix.watchespn.server.WatchServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.pluginapi.config.GlobalConfigProvider
import java.io.File

/**
 * Starts one edition the way a user does: its Application, then its launcher activity (and the activities that one
 * goes on to), and reports what the screen shows: target/<edition>-start.png and the visible texts. Not part of the
 * default run (its name matches no surefire include):
 * `mvn -B package -Dtest=EditionStart -Dsurefire.failIfNoSpecifiedTests=false -Dedition=web|classic`.
 * The web edition's names come from the manifest, the classic edition's from [Runner]; `-Dstart.application` and
 * `-Dstart.activity` name others.
 */
@RunWith(EditionStart.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditionStart {

    /** The classic edition's Application (or the one `start.application` names); else the manifest's. */
    class Runner(testClass: Class<*>) : RobolectricTestRunner(testClass, defaultInjector().bind(GlobalConfigProvider::class.java, GlobalConfigProvider {
        val name = System.getProperty("start.application") ?: CLASSIC_APPLICATION.takeIf { edition == "classic" }
        @Suppress("UNCHECKED_CAST")
        Config.Builder().apply { if (name != null) setApplication(Class.forName(name) as Class<out Application>) }.build()
    }).build())

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = System.getProperty("start.activity") ?: if (edition == "classic") CLASSIC_LAUNCHER
            else app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className
        println("$edition edition: application ${app.javaClass.name}")
        var intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, launcher)
        var activity: Activity
        var hops = 0
        do {
            println("  activity ${intent.component!!.className}")
            @Suppress("UNCHECKED_CAST")
            val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            // Robolectric's WebView reports no page loads unless asked: the screens' WebViews finish their pages as a browser's does.
            (controller.get() as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                    webViews(v).forEach { shadowOf(it).performSuccessfulPageLoadClientCallbacks() }
                }
            }, true)
            activity = controller.setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // a launch screen that hands over to the next one: follow it
            intent = (if (activity.isFinishing) shadowOf(activity).nextStartedActivity else null) ?: break
        } while (++hops < 5 && intent.component != null)

        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val png = File("target/$edition-start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screen ${decor.width}x${decor.height} → ${png.absolutePath}")
        texts(decor).forEach { println("  $it") }
    }

    private fun webViews(view: View): List<WebView> =
        if (view is WebView) listOf(view) else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { webViews(g.getChildAt(it)) } }.orEmpty()

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf("text \"${view.text}\"").filter { view.text.isNotBlank() }
        view is WebView -> listOf("web page ${shadowOf(view).lastLoadedUrl}")
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        val edition: String = System.getProperty("edition", "web")
        // The streaming SDK's host: the Application's session reads its configuration while it is injected.
        private val sdkServer = SdkServer("bam tech app token")
        // The game and alert server, at the stock database's address (localhost:8080), and the watch SDK's and video feed's host.
        private val gameServer = GameServer()
        private val watchServer = WatchServer("watch key")

        @JvmStatic @BeforeClass fun startServers() {
            sdkServer.start()
            // the country the SDK's session locates the device in: the run's (-Dstart.country), else the default locale's
            sdkServer.countryCode = System.getProperty("start.country", java.util.Locale.getDefault().country).ifEmpty { null }
            System.setProperty(ConfigurationHostName.SETTING, sdkServer.baseUrl)
            if (edition == "classic") {
                gameServer.start()
                ClassicBracket.gameList.forEach(gameServer::addGame)
                gameServer.config["regions"] = ClassicBracket.REGIONS
                watchServer.start()
                watchServer.addVideo("""{"id":4244,"headline":"Bracket breakdown","link":"${watchServer.baseUrl}videos/4244.m3u8"}""")
                // the app API's bootstrap: both tournaments have a tab, the men's the default, both brackets drawn natively
                watchServer.bootstrap = """{"tabs":[
                    {"type":"mens","bracketRenderType":"native","isDefault":"true","name":"Men's",
                     "createNewEntry":"http://localhost:8080/tournament-challenge-bracket/nativeEntry?blank=true&appName=tc",
                     "existingEntry":"http://localhost:8080/tournament-challenge-bracket/nativeEntry?entryID=%@&appName=tc"},
                    {"type":"womens","bracketRenderType":"native","isDefault":"false","name":"Women's",
                     "createNewEntry":"http://localhost:8080/tournament-challenge-bracket-women/nativeEntry?blank=true&appName=tc",
                     "existingEntry":"http://localhost:8080/tournament-challenge-bracket-women/nativeEntry?entryID=%@&appName=tc"}]}"""
                ClassicApplicationTestBase.pointAtTheGameServer()
                ClassicApplicationTestBase.addHosts("cdn.example" to watchServer.baseUrl, "api.example" to watchServer.baseUrl)
            }
            if (edition == "web") {
                watchServer.start()
                watchServer.addVideo("""{"id":4101,"headline":"Bracket breakdown","link":"${watchServer.baseUrl}videos/4101.m3u8","adFreeLink":"${watchServer.baseUrl}videos/4101.m3u8"}""")
                watchServer.addVideo("""{"id":4102,"headline":"Upset watch","link":"${watchServer.baseUrl}videos/4102.m3u8","adFreeLink":"${watchServer.baseUrl}videos/4102.m3u8"}""")
                gameServer.start()
                // The web code's fixed hosts, read at the stand-ins through the setting (the alert server's opened-alert tracking at GameServer's,
                // the IP lookup at SdkServer's, which locates the device in the run's country).
                System.setProperty(LocalHosts.SETTING, listOfNotNull(System.getProperty(LocalHosts.SETTING), "cdn.example=${watchServer.baseUrl}",
                    "api.example=${watchServer.baseUrl}", "alerts.example=http://127.0.0.1:8080/alerts/trackOpenedAlert",
                    "ip-lookup.example=${sdkServer.baseUrl}").joinToString(","))
            }
        }

        @JvmStatic @AfterClass fun stopServers() {
            sdkServer.stop()
            gameServer.stop()
            watchServer.stop()
        }
        const val CLASSIC_APPLICATION = "com.solrotix.droid.tc.TournamentChallengeApplication"
        const val CLASSIC_LAUNCHER = "com.solrotix.droid.tc.ui.LaunchActivity"
    }
}
