package com.jalnovo.sdk.bookmarks

import com.fentatia.sdk4.internal.content.DefaultContentExtension
import com.jalnovo.sdk.account.AccountApi
import com.jalnovo.sdk.account.AccountPlugin
import com.jalnovo.sdk.android.Bootstrapper
import com.jalnovo.sdk.bookmarks.storage.PreferencesBookmarksDao
import com.jalnovo.sdk.content.ContentExtension
import com.jalnovo.sdk.identity.IdentityToken
import com.jalnovo.sdk.internal.configuration.ConfigurationHostName
import com.jalnovo.sdk.internal.configuration.ConfigurationProvider
import com.jalnovo.sdk.internal.graphql.DefaultGraphQlClient
import com.jalnovo.sdk.internal.graphql.DefaultGraphQlManagerBlocking
import com.jalnovo.sdk.internal.networking.ConverterProvider
import com.jalnovo.sdk.internal.token.DefaultAccessTokenProvider
import com.jalnovo.sdk.plugin.Plugin
import com.jalnovo.sdk.plugin.PluginExtra
import com.jalnovo.sdk.plugin.PluginRegistry
import com.jalnovo.sdk.server.SdkServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Base64

/** The bookmarks plugin merges the stored bookmarks with the content service's and stores the newer remote ones. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BookmarkPluginTest {
    private val server = SdkServer("app-key").start()

    /** Registers the content extension, as the content plugin does. */
    class ContentTestPlugin : Plugin {
        override fun initialize(registry: PluginRegistry, extra: PluginExtra?) {
            val graphQl = DefaultGraphQlManagerBlocking(registry.getExtension(ConfigurationProvider::class.java),
                DefaultGraphQlClient(registry.getExtension(ConverterProvider::class.java).moshiIdentityConverter))
            registry.registerExtension(ContentExtension::class.java,
                DefaultContentExtension(registry.getExtension(DefaultAccessTokenProvider::class.java), graphQl))
        }
    }

    @After
    fun stop() {
        System.clearProperty(ConfigurationHostName.SETTING)
        server.stop()
    }

    @Test
    fun remoteBookmarksAreMergedWithTheStoredOnesAndStored() {
        server.bookmark("fan-7", "content-1", 61_000)
        System.setProperty(ConfigurationHostName.SETTING, server.baseUrl)
        val session = Bootstrapper(RuntimeEnvironment.getApplication()).apiKey("app-key").plugin(AccountPlugin::class.java)
            .plugin(ContentTestPlugin::class.java).plugin(BookmarkPlugin::class.java).bootstrap()
        val idToken = "h." + Base64.getUrlEncoder().encodeToString("""{"sub":"fan-7"}""".toByteArray()) + ".s"
        session.getPluginApi(AccountApi::class.java).authorize(IdentityToken.Default.create(idToken)).blockingAwait()
        val api = session.getPluginApi(BookmarksApi::class.java)
        val dao = PreferencesBookmarksDao(RuntimeEnvironment.getApplication())

        val first = api.getBookmarks(null).blockingGet()
        val account = first.single().profileId
        dao.addBookmarks(listOf(Bookmark("content-2", account, 5_000, 1L, null, 0)))
        server.bookmark("fan-7", "content-1", 90_000)
        val second = api.getBookmarks(null).blockingGet()

        assertEquals(listOf("content-1" to 61_000L), first.map { it.contentId to it.playhead })
        assertEquals(mapOf("content-1" to 90_000L, "content-2" to 5_000L), second.associate { it.contentId to it.playhead })
        assertEquals(second.toSet(), dao.getBookmarks(account).toSet())
    }
}
