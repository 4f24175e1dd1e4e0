package com.fentatia.sdk4.content.bookmark

import com.fentatia.sdk4.content.ContentExtension
import com.fentatia.sdk4.internal.content.DefaultContentExtension
import com.jalnovo.sdk.account.AccountApi
import com.jalnovo.sdk.account.AccountPlugin
import com.jalnovo.sdk.android.Bootstrapper
import com.jalnovo.sdk.identity.IdentityToken
import com.jalnovo.sdk.internal.configuration.ConfigurationHostName
import com.jalnovo.sdk.internal.configuration.ConfigurationProvider
import com.jalnovo.sdk.internal.graphql.DefaultGraphQlClient
import com.jalnovo.sdk.internal.graphql.DefaultGraphQlManagerBlocking
import com.jalnovo.sdk.internal.networking.ConverterProvider
import com.jalnovo.sdk.internal.plugin.TransactionProviderExtension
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

/** The bookmark API reads the account's bookmarks through the content extension's persisted query, under the session's token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BookmarkApiTest {
    private val server = SdkServer("app-key").start()

    data class Bookmarks(val bookmarks: List<Position>)
    data class Position(val contentId: String, val playhead: Long)

    /** Registers the content extension and builds the bookmark API on it, the way the content plugin does. */
    class ContentTestPlugin : Plugin {
        override fun initialize(registry: PluginRegistry, extra: PluginExtra?) {
            val graphQl = DefaultGraphQlManagerBlocking(registry.getExtension(ConfigurationProvider::class.java),
                DefaultGraphQlClient(registry.getExtension(ConverterProvider::class.java).moshiIdentityConverter))
            registry.registerExtension(ContentExtension::class.java,
                DefaultContentExtension(registry.getExtension(DefaultAccessTokenProvider::class.java), graphQl))
            api = DefaultBookmarkApi(registry.getExtension(TransactionProviderExtension::class.java).instance,
                registry.getExtension(ContentExtension::class.java))
        }
    }

    @After
    fun stop() {
        System.clearProperty(ConfigurationHostName.SETTING)
        server.stop()
    }

    @Test
    fun bookmarksOfTheSignedInAccountComeFromThePersistedQuery() {
        server.bookmark("fan-7", "content-1", 61_000)
        server.bookmark("someone-else", "content-2", 5_000)
        System.setProperty(ConfigurationHostName.SETTING, server.baseUrl)
        val session = Bootstrapper(RuntimeEnvironment.getApplication()).apiKey("app-key")
            .plugin(AccountPlugin::class.java).plugin(ContentTestPlugin::class.java).bootstrap()
        val idToken = "h." + Base64.getUrlEncoder().encodeToString("""{"sub":"fan-7"}""".toByteArray()) + ".s"
        session.getPluginApi(AccountApi::class.java).authorize(IdentityToken.Default.create(idToken)).blockingAwait()

        val response = api.getBookmarks<Bookmarks>(Bookmarks::class.java).blockingGet()

        assertEquals(Bookmarks(listOf(Position("content-1", 61_000))), response.data)
        assertEquals("/content/bookmarksPersisted/getBookmarks", server.requests.last().path)
    }

    companion object {
        lateinit var api: BookmarkApi
    }
}
